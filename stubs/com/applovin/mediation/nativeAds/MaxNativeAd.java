// Stand-in for the AppLovin MAX SDK (an ad service): a native ad that never loads here.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}

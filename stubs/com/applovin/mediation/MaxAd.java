// Stand-in for the AppLovin MAX SDK (an ad service): loads nothing, answers no fill.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}

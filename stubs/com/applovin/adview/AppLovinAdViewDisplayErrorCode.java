// Stand-in for an internal part of the AppLovin SDK (an ad service): does nothing here.
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
    UNSPECIFIED
}

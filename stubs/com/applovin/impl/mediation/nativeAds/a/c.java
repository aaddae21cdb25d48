// Stand-in for an AppLovin SDK internal native ad view (an ad service): lets every pending draw go on.
package com.applovin.impl.mediation.nativeAds.a;

public class c {
    public static boolean b(c target) {
        return true;
    }
}

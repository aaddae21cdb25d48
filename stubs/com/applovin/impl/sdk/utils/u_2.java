// Stand-in for an AppLovin SDK utility (an ad service): its static hook does nothing here.
package com.applovin.impl.sdk.utils;

public final class u_2 {
    public static void LG() {
    }
}

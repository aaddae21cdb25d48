// Stand-in for an internal part of the AppLovin SDK (an ad service): does nothing here.
package com.applovin.exoplayer2.d;

public class c0_2 {
    public static void a() {
    }
}

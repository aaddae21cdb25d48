// Stand-in for an internal part of the AppLovin SDK (an ad service): does nothing here.
package com.applovin.exoplayer2.e.h;

import com.applovin.exoplayer2.e.h_2;

public class c {
    public static h_2[] a() {
        return new h_2[0];
    }
}

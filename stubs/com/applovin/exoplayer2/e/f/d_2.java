// Stand-in for an internal part of the AppLovin SDK (an ad service): does nothing here.
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

public class d_2 {
    public static h_2[] a() {
        return new h_2[0];
    }

    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}

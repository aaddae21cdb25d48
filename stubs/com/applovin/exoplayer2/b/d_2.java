// Stand-in for an internal part of the AppLovin SDK (an ad service): does nothing here.
package com.applovin.exoplayer2.b;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class d_2 {
    public static g_2 a(Bundle bundle) {
        return null;
    }
}

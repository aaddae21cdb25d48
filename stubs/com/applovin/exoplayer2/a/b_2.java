// Stand-in for an internal part of the AppLovin SDK (an ad service): does nothing here.
package com.applovin.exoplayer2.a;

public interface b_2 {
    class a_2 {
    }
}

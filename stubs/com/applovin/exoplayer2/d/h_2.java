// Stand-in for an internal part of the AppLovin SDK (an ad service): does nothing here.
package com.applovin.exoplayer2.d;

public class h_2 {
    public interface a_2 {
        void release();
    }
}

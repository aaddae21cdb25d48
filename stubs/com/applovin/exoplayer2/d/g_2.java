// Stand-in for an internal part of the AppLovin SDK (an ad service): does nothing here.
package com.applovin.exoplayer2.d;

public class g_2 {
    public interface a_2 {
        void hG();

        void hH();

        void hI();
    }
}

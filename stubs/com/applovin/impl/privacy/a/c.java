// Stand-in for an internal part of the AppLovin SDK (an ad service): does nothing here.
package com.applovin.impl.privacy.a;

public class c {
    public interface a_2 {
        void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result);
    }

    public static void e(c flow, a_2 listener, com.applovin.impl.privacy.a.a_2 result) {
    }
}

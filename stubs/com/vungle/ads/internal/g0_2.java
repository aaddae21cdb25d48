// Stand-in for a Vungle/Liftoff SDK internal view (an ad service): lets every pending draw go on.
package com.vungle.ads.internal;

public class g0_2 {
    public static boolean a(g0_2 target) {
        return true;
    }
}

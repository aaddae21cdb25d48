// Stand-in for a Vungle/Liftoff SDK helper (an ad service): its static hook does nothing here.
package com.vungle.ads;

public final class s_2 {
    public static void a() {
    }
}

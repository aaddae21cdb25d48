// Stand-in for an internal part of the Liftoff (Vungle) SDK, an ad service: keeps the last result it is handed.
package com.vungle.ads;

public final class q0_2 {
    public static void a(r0_2 ad, k3_2 error) {
        ad.error = error;
    }
}

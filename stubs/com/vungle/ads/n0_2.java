// Stand-in for an internal part of the Liftoff (Vungle) SDK, an ad service: keeps the last result it is handed.
package com.vungle.ads;

public class n0_2 {
    public k3_2 error;

    public static void a(n0_2 ad, k3_2 error) {
        ad.error = error;
    }
}

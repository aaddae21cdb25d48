// Stand-in for an internal part of the Liftoff (Vungle) SDK, an ad service: keeps the last result it is handed.
package com.vungle.ads;

public final class n1_2 {
    public static void b(s1_2 ad, k3_2 error) {
        ad.error = error;
    }
}

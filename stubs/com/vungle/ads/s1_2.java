// Stand-in for an internal part of the Liftoff (Vungle) SDK, an ad service: keeps the last result it is handed.
package com.vungle.ads;

public class s1_2 {
    public k3_2 error;
    public android.view.View view;

    public static void d(s1_2 ad, android.view.View view) {
        ad.view = view;
    }
}

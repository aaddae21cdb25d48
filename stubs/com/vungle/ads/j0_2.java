// Stand-in for an internal part of the Liftoff (Vungle) SDK, an ad service: keeps the view it is told was seen.
package com.vungle.ads;

public class j0_2 {
    public android.view.View view;

    public static void a(j0_2 ad, android.view.View view) {
        ad.view = view;
    }
}

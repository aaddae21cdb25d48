// Stand-in for an internal part of the Liftoff (Vungle) SDK, an ad service: keeps the last result it is handed.
package com.vungle.ads.internal.load;

public class h_2 {
    public a_2 result;

    public static void a(h_2 loader, a_2 result) {
        loader.result = result;
    }
}

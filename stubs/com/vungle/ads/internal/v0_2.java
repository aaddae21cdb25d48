// Stand-in for an internal part of the Liftoff (Vungle) SDK, an ad service: keeps the last result it is handed.
package com.vungle.ads.internal;

import com.vungle.ads.a1_2;
import com.vungle.ads.k3_2;

public final class v0_2 {
    public static void a(a1_2 listener, k3_2 error) {
        listener.onError(error);
    }
}

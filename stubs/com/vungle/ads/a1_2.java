// Stand-in for an internal part of the Liftoff (Vungle) SDK, an ad service: keeps the last result it is handed.
package com.vungle.ads;

public interface a1_2 {
    void onSuccess();
    void onError(k3_2 error);
}

// Stand-in for an internal part of the Liftoff (Vungle) SDK, an ad service: keeps the last result it is handed.
package com.vungle.ads.internal.load;

public class a_2 {
}

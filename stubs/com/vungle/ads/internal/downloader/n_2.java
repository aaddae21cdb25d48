// Stand-in for an internal part of the Liftoff (Vungle) SDK, an ad service: one asset download request.
package com.vungle.ads.internal.downloader;

public class n_2 {
}

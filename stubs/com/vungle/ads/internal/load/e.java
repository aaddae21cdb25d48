// Stand-in for an internal part of the Liftoff (Vungle) SDK, an ad service: downloads no assets, so a finished download changes nothing.
package com.vungle.ads.internal.load;

import java.io.File;

import com.vungle.ads.internal.downloader.n_2;

public class e {
    public static void b(File file, e loader, n_2 request, h_2 result) {
    }
}

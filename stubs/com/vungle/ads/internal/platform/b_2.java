// Stand-in for an internal part of the Liftoff (Vungle) SDK, an ad service: keeps the last result it is handed.
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;

public class b_2 {
    public String advertisingId;

    public static void a(b_2 platform, Consumer consumer) {
        consumer.accept(platform.advertisingId);
    }

    public String appSetId;

    public static void b(b_2 platform, com.google.android.gms.appset.AppSetIdInfo info) {
        platform.appSetId = info.getId();
    }
}

package com.fenreria.sdk;

import android.util.Log;

/**
 * The SDK's event log.
 */
public final class t2_2 {
    public Object a_5;
    public Object b;
    public Object c_3;
    public Object d;
    public Object e_3;

    public t2_2() {
    }

    /** The geo lookup of a preload: requester, context, ad type, ad unit id and listener. */
    public t2_2(Object requester, Object context, Object adType, Object adUnitId, Object listener) {
        this.e_3 = requester;
        this.a_5 = context;
        this.b = adType;
        this.c_3 = adUnitId;
        this.d = listener;
    }

    /** The country is known: it is kept for later preloads and this one is posted with it. */
    public final void k(String countryCode) {
        app.payload.PreloadRequester requester = (app.payload.PreloadRequester) this.e_3;
        requester.countryCode = countryCode;
        app.requests.AdError2.getInstance().post(requester.buildPayload((android.content.Context) this.a_5,
                (app.adtype.AdType) this.b, (String) this.c_3, countryCode), (app.callback.ResponseCallback) this.d);
    }

    public static void c(n_2[] records) {
        for (n_2 record : records) {
            Log.d("FenreRia", "event: " + record);
        }
    }

    /** Logs the events of a video ad's playback. */
    public static void e(n_2[] records) {
        c(records);
    }
}

/*
 * Builds and sends the native ad request for one NativeAdLoader, then stores the returned result
 * on the loader as its fetcher. Load callbacks go to the loader's timeoutListener through the
 * NativeAdFetcher created here, and onLoadError clears the fetcher again.
 */
package app.nativead;

import android.text.TextUtils;

import com.fenreria.sdk.AdvertData;
import com.fenreria.sdk.JsonResponseParser;
import com.fenreria.sdk.RequestParams;
import com.fenreria.sdk.ResultHolder;

public final class NativeAdLoadTask implements Runnable {
    public final NativeAdLoader holder;

    public NativeAdLoadTask(NativeAdLoader holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        NativeAdLoader loader = holder;
        String placementId = loader.placementId;

        AdTimeoutListener callback = loader.timeoutListener;
        NativeAdFetcher fetcher = new NativeAdFetcher(callback);

        RequestParams params = new RequestParams("https://api.ads.example/advert/native");
        params.params.put("source", "self");

        // The placement id is sent as the integer wid; an empty or non-numeric id is skipped and
        // the request goes out without it.
        if (!TextUtils.isEmpty(placementId)) {
            try {
                params.put(Integer.parseInt(placementId), "wid");
            } catch (Exception ignored) {
            }
        }

        String json = params.toJson().toString();
        Object defaultParser = JsonResponseParser.DEFAULT;
        String[] pathKeys = new String[]{"data"};
        // The response parser reads AdvertData from the data key of the body.
        JsonResponseParser parser = new JsonResponseParser(AdvertData.class, pathKeys);
        ResultHolder result = com.bumptech.glide.c.d(params.url, json, parser, fetcher);

        loader.fetcher = new NativeAdFetcher(result);
    }
}

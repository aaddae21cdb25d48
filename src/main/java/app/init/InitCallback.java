/*
 * Finishes SDK startup once the bootstrap reports success. It marks the shared Sdk as initialized,
 * saves any payload set while startup was running, starts the offline cache, and posts follow-up
 * work to the main looper.
 */
package app.init;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fenreria.sdk.OfflineManager;

public final class InitCallback implements OnCompleteListener {

    public final Sdk sdk;
    public final Application application;

    public InitCallback(Sdk sdk, Application application) {
        this.sdk = sdk;
        this.application = application;
    }

    @Override
    public void onInitialized() {
        sdk.initialized = true;
        int sdkMode = Sdk.MODE;
        Context context = application;
        // A payload set after initialize() has already run is saved here. Clearing the field
        // afterwards keeps it from being saved a second time.
        if (!TextUtils.isEmpty(sdk.pendingPayload)) {
            PayloadStore.save(context, sdk.pendingPayload);
            sdk.pendingPayload = null;
        }
        OfflineManager.getInstance(context.getApplicationContext()).startFreeCache();
        // Posting to the main looper makes the follow-up work run on the main thread after this
        // callback returns.
        new Handler(Looper.getMainLooper()).post(new androidx.lifecycle.f_2(this, 1));
    }
}

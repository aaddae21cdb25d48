package callback;

import com.fenreria.sdk.Callback;
import com.fenreria.sdk.InitResponse;

import app.init.DomainResolver;
import app.init.InitManager;

/**
 * Gets the parsed reply of a request. Kind 2 ends the SDK init request of an InitManager: on
 * success the domain map is taken over and the manager's listener is told; on failure the next try
 * is scheduled with a longer delay.
 */
public final class ResponseCallback implements Callback {
    public final Object target;
    public final int kind;

    public ResponseCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess2(Object result) {
        InitManager manager = (InitManager) this.target;
        InitResponse response = (InitResponse) result;
        if (response != null && response.data != null && response.data.has("domains")
                && response.data.get("domains").isJsonObject()) {
            for (String host : response.data.getAsJsonObject("domains").keySet()) {
                DomainResolver.config.a.put(host, response.data.getAsJsonObject("domains").get(host).getAsString());
            }
        }
        synchronized (manager.lock) {
            manager.initSubscription = null;
            manager.retryCount = 0;
            manager.initialized = true;
        }
        if (manager.callback != null) {
            manager.callback.onInitialized();
        }
    }

    @Override
    public void onFailure2(int errorCode, String errorMessage, String errorDetails) {
        InitManager manager = (InitManager) this.target;
        synchronized (manager.lock) {
            manager.initSubscription = null;
            manager.retryCount++;
        }
        manager.scheduleRetryWithBackoff();
    }
}

/*
 * Runs one deferred action, picked by the type fixed at construction. Type 0 switches off app-open
 * ads on the shared AppOpenAdManager if one exists. Type 1 shows a toast, whose message depends on
 * network state, when a stored flag is set. The remaining types call static helpers of bundled
 * SDKs or read a static field.
 */
package app.callback;

import android.widget.Toast;

import app.appopen.AppOpenAdManager;
import com.eltefen.viruscleaner.BaseApplication;
import com.eltefen.viruscleaner.activities.SplashActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import app.billing2.BillingManager;
import connectivity.ConnectivityUtil;

public final class DelayedTask implements Runnable {
    public final int type;

    public DelayedTask(int i) {
        this.type = i;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                int i = SplashActivity.STABILITY;
                AppOpenAdManager appOpenAdManager = AppOpenAdManager.instance;
                // The static instance may not exist yet; then the task does nothing.
                if (appOpenAdManager != null) {
                    appOpenAdManager.appOpenEnabled = false;
                    return;
                }
                return;
            case 1:
                // The stored flag defaults to true, so the toast shows unless the key was
                // explicitly saved as false.
                if (Boolean.valueOf(BillingManager.getInstance(BaseApplication.instance).getBoolean2("is_show_wellcome_vip_dialog", true)).booleanValue()) {
                    if (ConnectivityUtil.isConnected()) {
                        // The message resource is chosen at run time from ConnectivityUtil;
                        // duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(BaseApplication.instance, 2131951791, 0).show();
                        return;
                    } else {
                        Toast.makeText(BaseApplication.instance, 2131951792, 0).show();
                        return;
                    }
                }
                return;
            case 2:
                com.applovin.impl.sdk.utils.u_2.LG();
                return;
            case 3:
                int i2 = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            default:
                com.vungle.ads.s_2.a();
                return;
        }
    }
}

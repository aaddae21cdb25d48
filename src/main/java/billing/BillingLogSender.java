/*
 * Prints each billing log event it is given to Logcat at verbose level under the "BillingLogger"
 * tag, using the event's string form.
 */
package billing;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zziv;

/**
 * Writes the billing client's log events to Logcat.
 */
public final class BillingLogSender {
    public final Context context;

    public BillingLogSender(Context context) {
        this.context = context;
    }

    public final void send(zziv event) {
        Log.v("BillingLogger", String.valueOf(event));
    }
}

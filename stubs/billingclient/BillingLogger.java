// Stand-in for Play billing's event logger (a billing service): writes each record to Logcat.
package billingclient;

import android.util.Log;

public final class BillingLogger {
    public void logSuccess(Object record) {
        Log.v("BillingClient", String.valueOf(record));
    }

    public void logFailure(Object record) {
        Log.w("BillingClient", String.valueOf(record));
    }
}

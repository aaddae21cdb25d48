// Stand-in for Play billing's proxy activity (a billing service): holds the receiver that hears a billing dialog's result.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {
    public ResultReceiver d;
}

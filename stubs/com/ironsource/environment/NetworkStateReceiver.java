// Stand-in for the IronSource LevelPlay SDK's network receiver (an ad service): keeps its listener and the last state.
package com.ironsource.environment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.l9_2;

public class NetworkStateReceiver extends BroadcastReceiver {
    public l9_2 b;
    public boolean c;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

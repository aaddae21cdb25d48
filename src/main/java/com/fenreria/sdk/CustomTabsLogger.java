/*
 * Logs each Custom Tabs navigation event code as a warning under tag x and ignores the extras.
 */
package com.fenreria.sdk;

import android.os.Bundle;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * Logger impl.
 */
public final class CustomTabsLogger extends CustomTabsCallback {

  @Override
  public final void onNavigationEvent(int navigationEvent, Bundle extras) {
    Log.w("x", "onNavigationEvent: Code = " + navigationEvent);
  }
}

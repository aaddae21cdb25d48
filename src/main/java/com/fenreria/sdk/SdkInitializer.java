/*
 * Registers activity lifecycle callbacks only in the app's main process, and walks a list of
 * offline configs one at a time to prefetch each HTML page. requestNext takes one item and passes
 * the iterator, config and start time to its callback. When the iterator is exhausted,
 * isRequesting is cleared.
 */
package com.fenreria.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.nativead.OfflineHtmlCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Iterator;

public final class SdkInitializer
{
  public final OfflineManager requester;
  public final cache.AdLoadCallback2 options;
  public Context context;
  public boolean isRequesting = false;
  public long startTime = 0L;

  public SdkInitializer(Application application, OfflineManager requester, cache.AdLoadCallback2 options) {
    if (application != null) {
      this.context = application.getApplicationContext();
      String processName = null;
      // Application.getProcessName exists only from API 28.
      if (Build.VERSION.SDK_INT >= 28) {
        processName = Application.getProcessName();
      }
      // Fall back to the process name from /proc when the API gives none.
      if ((processName == null) || (processName.length() <= 0)) {
        // Example: pid 1234 reads /proc/1234/cmdline and trims its first line. A read failure,
        // including an empty file, leaves the name null.
        String cmdline = "/proc/" + android.os.Process.myPid() + "/cmdline";
        try (BufferedReader reader = new BufferedReader(new FileReader(new File(cmdline)))) {
          processName = reader.readLine().trim();
        } catch (Exception e) {
          e.printStackTrace();
          processName = null;
        }
      }
      // A null name never equals the package name, so the callbacks are registered only when the
      // process is positively the main one.
      if (TextUtils.equals(processName, this.context.getPackageName())) {
        application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
      }
    }
    this.requester = requester;
    this.options = options;
  }

  /**
   * Field initializers run before the constructor body, so this field is already set when the
   * constructor registers it.
   */
  public final ActivityCallbacks lifecycleCallbacks = new ActivityCallbacks(this);

  public final void requestNext(Iterator paramIterator) {
    // At the end of the list, the flag is cleared so that a new pass can start.
    if (!paramIterator.hasNext()) {
      System.currentTimeMillis();

      this.isRequesting = false;
      return;
    }
    OfflineConfig config = (OfflineConfig)paramIterator.next();
    long currentTime = System.currentTimeMillis();
    // The callback gets this initializer, the config, the start time and the same iterator, so the
    // walk can continue from there.
    OfflineHtmlCallback callback = new OfflineHtmlCallback(this, config, currentTime, paramIterator);

    OfflineConfig offlineConfig = config;
    String url = offlineConfig.getHtmlUrl();

    OfflineManager requester = this.requester;
    requester.prefetchHtml(url, callback);
  }
}

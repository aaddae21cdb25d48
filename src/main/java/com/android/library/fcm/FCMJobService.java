/*
 * Reads an ad message from the job's extras, decides whether the ad may be shown, and then either
 * starts an image load for a notification or opens the ad link or app directly. Each extra is
 * first stored in a public field, so the image task built with this service can read the text,
 * link and flags later. The method returns true only when it hands work to the image task; every
 * other path returns false.
 */
package com.android.library.fcm;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import helpers.AdHelper;

import jobs.JobParameters;
import jobs.JobServiceBase;

import app.billing2.BillingManager;

import tasks.ImageLoadTask;

public class FCMJobService extends JobServiceBase
{
  public JobParameters jobParams;
  public String title;
  public String body;
  public String imageUrl;
  public String callToAction;
  public String adsUrl;
  public String adsPackage;
  public boolean forceShow;
  public boolean showNotification;
  public boolean openWebView;

  @Override
  public final boolean onStartJob(JobParameters params) {
    Log.d("FCMJobService", "Performing long running task in scheduled job in MainLooper = " + (Looper.myLooper() == Looper.getMainLooper()));

    this.jobParams = params;
    BaseBundle extras = this.jobParams.getExtras();


    // With no extras there is no message, so the job ends before any field is read.
    if (extras == null)
      return false;
    this.title = extras.getString("title");
    this.body = extras.getString("body");
    this.imageUrl = extras.getString("url_image");
    this.callToAction = extras.getString("call_to_action");
    this.adsUrl = extras.getString("url_ads");
    this.adsPackage = extras.getString("package_ads");
    // Flags arrive as strings, and only a case-insensitive "true" sets them, so null, "1" or "yes"
    // all leave a flag false.
    String forceShow = extras.getString("force_show");
    this.forceShow = (forceShow != null && forceShow.equalsIgnoreCase("true"));
    String showNoti = extras.getString("show_notification");
    this.showNotification = (showNoti != null && showNoti.equalsIgnoreCase("true"));
    String openWebView = extras.getString("open_web_view");
    this.openWebView = (openWebView != null && openWebView.equalsIgnoreCase("true"));

    // An ad package is shown only when it is not installed, unless forced.
    boolean canShowNoti = false;
    // A non-empty ad link is enough on its own. The package check runs only when the link is
    // empty, and when both are empty nothing is shown.
    if (!TextUtils.isEmpty(this.adsUrl)) {
      canShowNoti = true;
    } else if (!TextUtils.isEmpty(this.adsPackage)) {
      String packageName = this.adsPackage;
      PackageManager pManager = getApplicationContext().getPackageManager();
      boolean isLaunchable;
      try {
        // A package with no launch intent counts as not installed, and any exception is treated
        // the same way.
        Intent launchIntent = pManager.getLaunchIntentForPackage(packageName);
        isLaunchable = (launchIntent != null);
      } catch (Exception e) {
        isLaunchable = false;
      }
      // Example: an installed package with force_show "false" gives false, so nothing happens; the
      // same package with force_show "TRUE" gives true.
      canShowNoti = !isLaunchable || this.forceShow;
    }

    if (canShowNoti) {
      // The notification takes priority over opening the web view: when both flags are set, only
      // the image task runs.
      if (this.showNotification) {
        ImageLoadTask task = new ImageLoadTask(this, new BillingManager(this, 7));
        task.execute(this.imageUrl);
        return true;
      }
      if (this.openWebView) {
        // The link takes precedence over the package; the package's launch intent is fetched only
        // when no link was given.
        if (!TextUtils.isEmpty(this.adsUrl)) {
          String url = this.adsUrl;
          Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
          viewIntent.setFlags(268435456);
          this.startActivity(viewIntent);
        } else {
          Intent launchIntent = AdHelper.getLaunchIntent(this, this.adsPackage);
          launchIntent.setFlags(268435456);
          this.startActivity(launchIntent);
        }
      }
    }
    return false;
  }
}

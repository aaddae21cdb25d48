/*
 * Captures a device's registration details once in the constructor: Android ID, package name, SDK
 * level as a string, registration token, raw time-zone offset and language code. The empty
 * constructor leaves every field at its default.
 */
package com.android.library.fcm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.risk.StringUtils;

import java.util.Locale;
import java.util.TimeZone;

import l4.d_2;
import l4.g_2;

@g_2
public class FCMUser
{
  public String androidID;
  public String packageName;
  public String androidSdk;
  public String registerID;
  public int timeZone;
  public String language;

  @SuppressLint("HardwareIds")
  private String getAndroidID(Context context) {
    // Any failure yields an empty ID, which makes isActiveUser report false.
    try {
      return Settings.Secure.getString(context.getContentResolver(), "android_id");
    } catch (Exception e) {
      return "";
    }
  }

  @d_2
  public boolean isActiveUser() {
    return !TextUtils.isEmpty(this.androidID);
  }

  public FCMUser(Context context, String registerID) {
    this.androidID = this.getAndroidID(context);
    this.packageName = context.getPackageName();
    this.androidSdk = StringUtils.appendIntTo(new StringBuilder(), Build.VERSION.SDK_INT, "");
    this.registerID = registerID;
    // This is the raw offset in milliseconds and ignores daylight saving; for example, UTC+7 gives
    // 25200000.
    this.timeZone = TimeZone.getDefault().getRawOffset();
    this.language = Locale.getDefault().getLanguage();
  }

  public FCMUser() {
  }
}

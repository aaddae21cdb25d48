/*
 * Holds four Android style IDs, type byte 0x14, at consecutive entries 0x04ac to 0x04af, for calls
 * such as Activity.setTheme.
 */
package com.garterix.ads.mediation.mintegral;

public final class R$style {
  public static final int mbridge_common_activity_style = 0x7f1404ac;

  public static final int mbridge_reward_theme = 0x7f1404ad;

  public static final int mbridge_transparent_common_activity_style = 0x7f1404ae;

  public static final int mbridge_transparent_theme = 0x7f1404af;
}

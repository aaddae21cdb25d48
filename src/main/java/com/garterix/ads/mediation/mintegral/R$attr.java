/*
 * Holds six Android attribute resource IDs, all with type byte 0x04 and consecutive entries 0x0316
 * through 0x031b.
 */
package com.garterix.ads.mediation.mintegral;

public final class R$attr {
  public static final int mbridge_click = 0x7f040316;

  public static final int mbridge_data = 0x7f040317;

  public static final int mbridge_effect = 0x7f040318;

  public static final int mbridge_effect_strategy = 0x7f040319;

  public static final int mbridge_report = 0x7f04031a;

  public static final int mbridge_strategy = 0x7f04031b;
}

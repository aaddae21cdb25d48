/*
 * Holds two Android anim resource IDs as compile-time int constants.
 */
package com.garterix.ads.mediation.mintegral;

public final class R$anim {
  public static final int mbridge_reward_activity_open = 0x7f01002a;

  public static final int mbridge_reward_activity_stay = 0x7f01002b;
}

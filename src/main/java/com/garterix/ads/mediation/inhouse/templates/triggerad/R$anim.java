/*
 * Holds two int identifiers in the 0x7f01 block, entries 0x002a and 0x002b.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$anim {
    public static final int mbridge_reward_activity_open = 0x7f01002a;
    public static final int mbridge_reward_activity_stay = 0x7f01002b;
}

/*
 * Holds four style identifiers in the 0x7f14 block, entries 0x04ac to 0x04af, usable for example
 * with Activity.setTheme.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$style {
    public static final int mbridge_common_activity_style = 0x7f1404ac;
    public static final int mbridge_reward_theme = 0x7f1404ad;
    public static final int mbridge_transparent_common_activity_style = 0x7f1404ae;
    public static final int mbridge_transparent_theme = 0x7f1404af;
}

/*
 * Holds six int identifiers, all sharing the high half 0x7f04, numbered consecutively from
 * 0x7f040316 to 0x7f04031b in name order.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$attr {
    public static final int mbridge_click = 0x7f040316;
    public static final int mbridge_data = 0x7f040317;
    public static final int mbridge_effect = 0x7f040318;
    public static final int mbridge_effect_strategy = 0x7f040319;
    public static final int mbridge_report = 0x7f04031a;
    public static final int mbridge_strategy = 0x7f04031b;
}

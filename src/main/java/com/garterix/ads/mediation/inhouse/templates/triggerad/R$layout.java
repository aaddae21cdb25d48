/*
 * Holds layout identifiers as constant ints in the 0x7f0d block, for passing to Android calls that
 * take a layout id, such as LayoutInflater.inflate or Activity.setContentView. Entries run
 * consecutively from 0x00ba to 0x00df in name order, so each name maps to exactly one number.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$layout {
    /**
     * mbridge_bt_container here is a layout id, 0x7f0d00ba, while a field of the same name in the
     * id class holds 0x7f0a0230; the type byte is the only thing telling them apart.
     */
    public static final int mbridge_bt_container = 0x7f0d00ba;
    public static final int mbridge_cm_alertview = 0x7f0d00bb;
    public static final int mbridge_cm_feedback_notice_layout = 0x7f0d00bc;
    public static final int mbridge_cm_feedbackview = 0x7f0d00bd;
    public static final int mbridge_cm_loading_layout = 0x7f0d00be;
    public static final int mbridge_interstitial_activity = 0x7f0d00bf;
    public static final int mbridge_more_offer_activity = 0x7f0d00c0;
    public static final int mbridge_nativex_fullbasescreen = 0x7f0d00c1;
    public static final int mbridge_nativex_fullscreen_top = 0x7f0d00c2;
    public static final int mbridge_nativex_mbmediaview = 0x7f0d00c3;
    public static final int mbridge_nativex_playerview = 0x7f0d00c4;
    public static final int mbridge_order_layout_item = 0x7f0d00c5;
    /**
     * The landscape and portrait variants are separate layouts on adjacent entries; choosing
     * between them is left to the caller, since nothing here depends on orientation.
     */
    public static final int mbridge_order_layout_list_landscape = 0x7f0d00c6;
    public static final int mbridge_order_layout_list_portrait = 0x7f0d00c7;
    public static final int mbridge_playercommon_player_view = 0x7f0d00c8;
    public static final int mbridge_reward_activity_video_templete = 0x7f0d00c9;
    public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0d00ca;
    public static final int mbridge_reward_clickable_cta = 0x7f0d00cb;
    public static final int mbridge_reward_end_card_layout_landscape = 0x7f0d00cc;
    public static final int mbridge_reward_end_card_layout_portrait = 0x7f0d00cd;
    public static final int mbridge_reward_end_card_more_offer_item = 0x7f0d00ce;
    public static final int mbridge_reward_endcard_h5 = 0x7f0d00cf;
    public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0d00d0;
    public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0d00d1;
    public static final int mbridge_reward_endcard_native_hor = 0x7f0d00d2;
    public static final int mbridge_reward_endcard_native_land = 0x7f0d00d3;
    public static final int mbridge_reward_endcard_vast = 0x7f0d00d4;
    /**
     * The mbridge_reward_layer_floor names with numeric suffixes 302, 802 and 904 are independent
     * layout ids at 0x00d6 to 0x00d8; the numbers are part of the names only.
     */
    public static final int mbridge_reward_layer_floor = 0x7f0d00d5;
    public static final int mbridge_reward_layer_floor_302 = 0x7f0d00d6;
    public static final int mbridge_reward_layer_floor_802 = 0x7f0d00d7;
    public static final int mbridge_reward_layer_floor_904 = 0x7f0d00d8;
    public static final int mbridge_reward_layer_floor_bottom = 0x7f0d00d9;
    public static final int mbridge_reward_more_offer_view = 0x7f0d00da;
    public static final int mbridge_reward_videoend_cover = 0x7f0d00db;
    public static final int mbridge_reward_videoview_item = 0x7f0d00dc;
    public static final int mbridge_reward_view_tag_item = 0x7f0d00dd;
    public static final int mbridge_same_choice_one_layout_landscape = 0x7f0d00de;
    public static final int mbridge_same_choice_one_layout_portrait = 0x7f0d00df;
}

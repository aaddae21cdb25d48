/*
 * Gives view identifiers as constant ints in the 0x7f0a block, one per name, for use where Android
 * expects a view id, such as findViewById, which returns null when no view in the searched tree
 * carries the number. The class only holds these numbers; each value must stay unique here and
 * match the id the app's resource table assigns, because a view search compares ids by value and a
 * stale number finds a different view or none.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

/**
 * No constructor is declared, so the default public one exists; the final modifier only blocks
 * subclassing.
 */
public final class R$id {
    /**
     * Worked example: 0x7f0a0228 is package byte 0x7f, type byte 0x0a and entry 0x0228, which is
     * 552 in decimal.
     */
    public static final int mbridge_animation_click_view = 0x7f0a0228;
    /**
     * The mbridge_bottom names run 0x0229 to 0x022f consecutively; a matching set of mbridge_top
     * names appears later at 0x02ad to 0x02b3 in the same suffix order.
     */
    public static final int mbridge_bottom_finger_bg = 0x7f0a0229;
    public static final int mbridge_bottom_icon_iv = 0x7f0a022a;
    public static final int mbridge_bottom_item_rl = 0x7f0a022b;
    public static final int mbridge_bottom_iv = 0x7f0a022c;
    public static final int mbridge_bottom_play_bg = 0x7f0a022d;
    public static final int mbridge_bottom_ration = 0x7f0a022e;
    public static final int mbridge_bottom_title_tv = 0x7f0a022f;
    public static final int mbridge_bt_container = 0x7f0a0230;
    public static final int mbridge_bt_container_root = 0x7f0a0231;
    public static final int mbridge_center_view = 0x7f0a0232;
    public static final int mbridge_choice_frl = 0x7f0a0233;
    public static final int mbridge_choice_one_countdown_tv = 0x7f0a0234;
    public static final int mbridge_cta_layout = 0x7f0a0235;
    public static final int mbridge_ec_layout_center = 0x7f0a0236;
    public static final int mbridge_ec_layout_top = 0x7f0a0237;
    /**
     * The mbridge_full names fill 0x0238 to 0x0244 without a gap.
     */
    public static final int mbridge_full_animation_content = 0x7f0a0238;
    public static final int mbridge_full_animation_player = 0x7f0a0239;
    public static final int mbridge_full_iv_close = 0x7f0a023a;
    public static final int mbridge_full_pb_loading = 0x7f0a023b;
    public static final int mbridge_full_player_parent = 0x7f0a023c;
    public static final int mbridge_full_rl_close = 0x7f0a023d;
    public static final int mbridge_full_rl_playcontainer = 0x7f0a023e;
    public static final int mbridge_full_tv_display_content = 0x7f0a023f;
    public static final int mbridge_full_tv_display_description = 0x7f0a0240;
    public static final int mbridge_full_tv_display_icon = 0x7f0a0241;
    public static final int mbridge_full_tv_display_title = 0x7f0a0242;
    public static final int mbridge_full_tv_feeds_star = 0x7f0a0243;
    public static final int mbridge_full_tv_install = 0x7f0a0244;
    /**
     * The three mbridge_interstitial ids sit on 0x0245 to 0x0247.
     */
    public static final int mbridge_interstitial_iv_close = 0x7f0a0245;
    public static final int mbridge_interstitial_pb = 0x7f0a0246;
    public static final int mbridge_interstitial_wv = 0x7f0a0247;
    /**
     * The mbridge_iv names cover 0x0248 to 0x0257; their order is alphabetical, so adbanner and
     * adbanner_bg come first and vastok last.
     */
    public static final int mbridge_iv_adbanner = 0x7f0a0248;
    public static final int mbridge_iv_adbanner_bg = 0x7f0a0249;
    public static final int mbridge_iv_appicon = 0x7f0a024a;
    public static final int mbridge_iv_close = 0x7f0a024b;
    public static final int mbridge_iv_flag = 0x7f0a024c;
    public static final int mbridge_iv_icon = 0x7f0a024d;
    public static final int mbridge_iv_iconbg = 0x7f0a024e;
    public static final int mbridge_iv_link = 0x7f0a024f;
    public static final int mbridge_iv_logo = 0x7f0a0250;
    public static final int mbridge_iv_pause = 0x7f0a0251;
    public static final int mbridge_iv_play = 0x7f0a0252;
    public static final int mbridge_iv_playend_pic = 0x7f0a0253;
    public static final int mbridge_iv_sound = 0x7f0a0254;
    public static final int mbridge_iv_sound_animation = 0x7f0a0255;
    public static final int mbridge_iv_vastclose = 0x7f0a0256;
    public static final int mbridge_iv_vastok = 0x7f0a0257;
    /**
     * mbridge_layout_bottomLayout keeps its capital L as written; Java identifiers are case
     * sensitive, so references must match it exactly.
     */
    public static final int mbridge_layout_bottomLayout = 0x7f0a0258;
    public static final int mbridge_ll_loading = 0x7f0a0259;
    public static final int mbridge_ll_playerview_container = 0x7f0a025a;
    /**
     * The mbridge_lv names sit on 0x025b to 0x0264 in a row.
     */
    public static final int mbridge_lv_desc_tv = 0x7f0a025b;
    public static final int mbridge_lv_icon_iv = 0x7f0a025c;
    public static final int mbridge_lv_item_rl = 0x7f0a025d;
    public static final int mbridge_lv_iv = 0x7f0a025e;
    public static final int mbridge_lv_iv_bg = 0x7f0a025f;
    public static final int mbridge_lv_iv_burl = 0x7f0a0260;
    public static final int mbridge_lv_iv_cover = 0x7f0a0261;
    public static final int mbridge_lv_sv_starlevel = 0x7f0a0262;
    public static final int mbridge_lv_title_tv = 0x7f0a0263;
    public static final int mbridge_lv_tv_install = 0x7f0a0264;
    public static final int mbridge_more_offer_ll_item = 0x7f0a0265;
    /**
     * mbridge_moreoffer_hls and mbridge_more_offer_ll_item differ in underscore use and are
     * separate ids, 0x0266 and 0x0265.
     */
    public static final int mbridge_moreoffer_hls = 0x7f0a0266;
    public static final int mbridge_my_big_img = 0x7f0a0267;
    /**
     * Identifiers for the mbridge_native and mbridge_nativex names follow on 0x0268 to 0x0271.
     */
    public static final int mbridge_native_ec_controller = 0x7f0a0268;
    public static final int mbridge_native_ec_layer_layout = 0x7f0a0269;
    public static final int mbridge_native_ec_layout = 0x7f0a026a;
    public static final int mbridge_native_endcard_feed_btn = 0x7f0a026b;
    public static final int mbridge_native_order_camp_controller = 0x7f0a026c;
    public static final int mbridge_native_order_camp_feed_btn = 0x7f0a026d;
    public static final int mbridge_native_pb = 0x7f0a026e;
    public static final int mbridge_native_rl_root = 0x7f0a026f;
    public static final int mbridge_nativex_webview_layout = 0x7f0a0270;
    public static final int mbridge_nativex_webview_layout_webview = 0x7f0a0271;
    public static final int mbridge_order_view_h_lv = 0x7f0a0272;
    public static final int mbridge_order_view_iv_close = 0x7f0a0273;
    public static final int mbridge_order_view_lv = 0x7f0a0274;
    public static final int mbridge_order_viewed_tv = 0x7f0a0275;
    public static final int mbridge_playercommon_ll_loading = 0x7f0a0276;
    public static final int mbridge_playercommon_ll_sur_container = 0x7f0a0277;
    public static final int mbridge_playercommon_rl_root = 0x7f0a0278;
    /**
     * mbridge_progress, mbridge_progressBar and mbridge_progressBar1 are three distinct ids on
     * 0x0279 to 0x027b; the digit suffix creates no link between them in code.
     */
    public static final int mbridge_progress = 0x7f0a0279;
    public static final int mbridge_progressBar = 0x7f0a027a;
    public static final int mbridge_progressBar1 = 0x7f0a027b;
    /**
     * The mbridge_reward names run from 0x027c to 0x028c with no gap, ordered by name.
     */
    public static final int mbridge_reward_bottom_widget = 0x7f0a027c;
    public static final int mbridge_reward_choice_one_like_iv = 0x7f0a027d;
    public static final int mbridge_reward_click_tv = 0x7f0a027e;
    public static final int mbridge_reward_cta_layout = 0x7f0a027f;
    public static final int mbridge_reward_desc_tv = 0x7f0a0280;
    public static final int mbridge_reward_end_card_item_iv = 0x7f0a0281;
    public static final int mbridge_reward_end_card_item_title_tv = 0x7f0a0282;
    public static final int mbridge_reward_end_card_like_tv = 0x7f0a0283;
    public static final int mbridge_reward_end_card_more_offer_rl = 0x7f0a0284;
    public static final int mbridge_reward_end_card_offer_title_rl = 0x7f0a0285;
    public static final int mbridge_reward_icon_riv = 0x7f0a0286;
    public static final int mbridge_reward_logo_iv = 0x7f0a0287;
    public static final int mbridge_reward_popview = 0x7f0a0288;
    public static final int mbridge_reward_root_container = 0x7f0a0289;
    public static final int mbridge_reward_segment_progressbar = 0x7f0a028a;
    public static final int mbridge_reward_stars_mllv = 0x7f0a028b;
    public static final int mbridge_reward_title_tv = 0x7f0a028c;
    public static final int mbridge_rl_content = 0x7f0a028d;
    public static final int mbridge_rl_mediaview_root = 0x7f0a028e;
    public static final int mbridge_rl_playing_close = 0x7f0a028f;
    /**
     * mbridge_sound_switch at 0x0290 is followed by mbridge_sv_starlevel at 0x02a4, so entries are
     * not contiguous here and no id should be computed from a neighbour's value.
     */
    public static final int mbridge_sound_switch = 0x7f0a0290;
    public static final int mbridge_sv_starlevel = 0x7f0a02a4;
    public static final int mbridge_tag_icon = 0x7f0a02a5;
    public static final int mbridge_tag_title = 0x7f0a02a6;
    /**
     * Field values, like the others, are copied into callers at build time because they are
     * compile-time constants, so changing one needs every reader rebuilt.
     */
    public static final int mbridge_temp_container = 0x7f0a02a7;
    public static final int mbridge_textView = 0x7f0a02a8;
    public static final int mbridge_text_layout = 0x7f0a02a9;
    public static final int mbridge_textureview = 0x7f0a02aa;
    public static final int mbridge_title_layout = 0x7f0a02ab;
    public static final int mbridge_top_control = 0x7f0a02ac;
    public static final int mbridge_top_finger_bg = 0x7f0a02ad;
    public static final int mbridge_top_icon_iv = 0x7f0a02ae;
    public static final int mbridge_top_item_rl = 0x7f0a02af;
    public static final int mbridge_top_iv = 0x7f0a02b0;
    public static final int mbridge_top_play_bg = 0x7f0a02b1;
    public static final int mbridge_top_ration = 0x7f0a02b2;
    public static final int mbridge_top_title_tv = 0x7f0a02b3;
    /**
     * The mbridge_tv names take 0x02b4 to 0x02bf consecutively.
     */
    public static final int mbridge_tv_appdesc = 0x7f0a02b4;
    public static final int mbridge_tv_apptitle = 0x7f0a02b5;
    public static final int mbridge_tv_count = 0x7f0a02b6;
    /**
     * Constant expressions like these can be case labels in a switch on a clicked view's id, and
     * any such switch is fixed at build time to the numbers shown here.
     */
    public static final int mbridge_tv_cta = 0x7f0a02b7;
    public static final int mbridge_tv_desc = 0x7f0a02b8;
    public static final int mbridge_tv_install = 0x7f0a02b9;
    public static final int mbridge_tv_number = 0x7f0a02ba;
    public static final int mbridge_tv_number_layout = 0x7f0a02bb;
    public static final int mbridge_tv_reward_status = 0x7f0a02bc;
    public static final int mbridge_tv_title = 0x7f0a02bd;
    public static final int mbridge_tv_vasttag = 0x7f0a02be;
    public static final int mbridge_tv_vasttitle = 0x7f0a02bf;
    /**
     * The mbridge_vec names run 0x02c0 to 0x02c4 in a row.
     */
    public static final int mbridge_vec_btn = 0x7f0a02c0;
    public static final int mbridge_vec_iv_close = 0x7f0a02c1;
    public static final int mbridge_vec_iv_icon = 0x7f0a02c2;
    public static final int mbridge_vec_tv_desc = 0x7f0a02c3;
    public static final int mbridge_vec_tv_title = 0x7f0a02c4;
    /**
     * mbridge_vfpv at 0x02c5 and mbridge_vfpv_fl at 0x02c6 are separate ids; the suffix creates no
     * relation between them in code.
     */
    public static final int mbridge_vfpv = 0x7f0a02c5;
    public static final int mbridge_vfpv_fl = 0x7f0a02c6;
    /**
     * The six mbridge_video_common_alertview ids, 0x02c7 to 0x02cc, are view ids; the same prefix
     * in the color and dimen classes names unrelated values in other type blocks, so a value from
     * one class cannot stand in for another.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 0x7f0a02c7;
    public static final int mbridge_video_common_alertview_confirm_button = 0x7f0a02c8;
    public static final int mbridge_video_common_alertview_contentview = 0x7f0a02c9;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f0a02ca;
    public static final int mbridge_video_common_alertview_private_action_button = 0x7f0a02cb;
    public static final int mbridge_video_common_alertview_titleview = 0x7f0a02cc;
    public static final int mbridge_video_progress_bar = 0x7f0a02cd;
    public static final int mbridge_video_templete_container = 0x7f0a02ce;
    public static final int mbridge_video_templete_progressbar = 0x7f0a02cf;
    public static final int mbridge_video_templete_videoview = 0x7f0a02d0;
    public static final int mbridge_video_templete_webview_parent = 0x7f0a02d1;
    public static final int mbridge_videoview_bg = 0x7f0a02d2;
    public static final int mbridge_view_cover = 0x7f0a02d3;
    public static final int mbridge_viewgroup_ctaroot = 0x7f0a02d4;
    public static final int mbridge_windwv_close = 0x7f0a02d5;
    /**
     * Last and highest id in the class, 0x7f0a02d6, entry 726 in decimal.
     */
    public static final int mbridge_windwv_content_rl = 0x7f0a02d6;
}

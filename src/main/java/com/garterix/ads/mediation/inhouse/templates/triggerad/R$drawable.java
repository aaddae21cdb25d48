/*
 * Lists drawable identifiers as constant ints in the 0x7f08 block, each naming one entry of the
 * app's resource table by its low 16 bits. Nothing here is computed or stored at run time; callers
 * hand a value to an Android drawable lookup, which resolves it against that table, so the number
 * and the packaged resource must agree or the lookup fails or returns the wrong image.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

/**
 * Final, so no subclass can add or shadow identifiers; with no declared constructor it still has
 * the default public one.
 */
public final class R$drawable {
    /**
     * Worked example: 0x7f0801c2 has package byte 0x7f, type byte 0x08 and entry 0x01c2, which is
     * 450 in decimal.
     */
    public static final int mbridge_banner_close = 0x7f0801c2;
    public static final int mbridge_bottom_media_control = 0x7f0801c3;
    public static final int mbridge_cm_alertview_bg = 0x7f0801c4;
    public static final int mbridge_cm_alertview_cancel_bg = 0x7f0801c5;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f0801c6;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0801c7;
    public static final int mbridge_cm_alertview_confirm_bg = 0x7f0801c8;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f0801c9;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0801ca;
    /**
     * The four mbridge_cm_backward names take 0x01cb through 0x01ce in a row, matching their
     * alphabetical order.
     */
    public static final int mbridge_cm_backward = 0x7f0801cb;
    public static final int mbridge_cm_backward_disabled = 0x7f0801cc;
    public static final int mbridge_cm_backward_nor = 0x7f0801cd;
    public static final int mbridge_cm_backward_selected = 0x7f0801ce;
    public static final int mbridge_cm_btn_shake = 0x7f0801cf;
    public static final int mbridge_cm_circle_50black = 0x7f0801d0;
    public static final int mbridge_cm_end_animation = 0x7f0801d1;
    public static final int mbridge_cm_exits = 0x7f0801d2;
    public static final int mbridge_cm_exits_nor = 0x7f0801d3;
    public static final int mbridge_cm_exits_selected = 0x7f0801d4;
    /**
     * The mbridge_cm_feedback names occupy 0x01d5 to 0x01da without a gap.
     */
    public static final int mbridge_cm_feedback_btn_bg = 0x7f0801d5;
    public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f0801d6;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0801d7;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0801d8;
    public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f0801d9;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0801da;
    /**
     * Same pattern as the backward group: four forward names on consecutive entries 0x01db to
     * 0x01de.
     */
    public static final int mbridge_cm_forward = 0x7f0801db;
    public static final int mbridge_cm_forward_disabled = 0x7f0801dc;
    public static final int mbridge_cm_forward_nor = 0x7f0801dd;
    public static final int mbridge_cm_forward_selected = 0x7f0801de;
    public static final int mbridge_cm_head = 0x7f0801df;
    public static final int mbridge_cm_highlight = 0x7f0801e0;
    public static final int mbridge_cm_progress = 0x7f0801e1;
    public static final int mbridge_cm_progress_drawable = 0x7f0801e2;
    public static final int mbridge_cm_progress_icon = 0x7f0801e3;
    public static final int mbridge_cm_refresh = 0x7f0801e4;
    public static final int mbridge_cm_refresh_nor = 0x7f0801e5;
    public static final int mbridge_cm_refresh_selected = 0x7f0801e6;
    public static final int mbridge_cm_tail = 0x7f0801e7;
    public static final int mbridge_demo_star_nor = 0x7f0801e8;
    public static final int mbridge_demo_star_sel = 0x7f0801e9;
    public static final int mbridge_download_message_dialog_star_sel = 0x7f0801ea;
    public static final int mbridge_download_message_dilaog_star_nor = 0x7f0801eb;
    public static final int mbridge_finger_media_control = 0x7f0801ec;
    /**
     * Because the values are plain ints, nothing in the type system stops an int from another
     * class, such as a color id, being passed where a drawable id is expected; only the type byte
     * 0x08 tells them apart.
     */
    public static final int mbridge_icon_click_circle = 0x7f0801ed;
    public static final int mbridge_icon_click_hand = 0x7f0801ee;
    public static final int mbridge_icon_play_bg = 0x7f0801ef;
    public static final int mbridge_interstitial_close = 0x7f0801f0;
    public static final int mbridge_interstitial_over = 0x7f0801f1;
    /**
     * An int such as this one is what Android drawable lookups, for example Context.getDrawable,
     * take as their argument; passing an int the resource table lacks raises
     * Resources.NotFoundException.
     */
    public static final int mbridge_native_bg_loading_camera = 0x7f0801f2;
    public static final int mbridge_nativex_close = 0x7f0801f3;
    public static final int mbridge_nativex_cta_land_nor = 0x7f0801f4;
    public static final int mbridge_nativex_cta_land_pre = 0x7f0801f5;
    public static final int mbridge_nativex_cta_por_nor = 0x7f0801f6;
    public static final int mbridge_nativex_cta_por_pre = 0x7f0801f7;
    public static final int mbridge_nativex_full_land_close = 0x7f0801f8;
    public static final int mbridge_nativex_full_protial_close = 0x7f0801f9;
    public static final int mbridge_nativex_fullview_background = 0x7f0801fa;
    public static final int mbridge_nativex_pause = 0x7f0801fb;
    public static final int mbridge_nativex_play = 0x7f0801fc;
    public static final int mbridge_nativex_play_bg = 0x7f0801fd;
    public static final int mbridge_nativex_play_progress = 0x7f0801fe;
    /**
     * mbridge_nativex_sound1 to sound8 sit on consecutive entries 0x01ff to 0x0206; the step from
     * 0x01ff to 0x0200 carries into the third hex digit, so read these as 16-bit numbers rather
     * than by their last two digits.
     */
    public static final int mbridge_nativex_sound1 = 0x7f0801ff;
    public static final int mbridge_nativex_sound2 = 0x7f080200;
    public static final int mbridge_nativex_sound3 = 0x7f080201;
    public static final int mbridge_nativex_sound4 = 0x7f080202;
    public static final int mbridge_nativex_sound5 = 0x7f080203;
    public static final int mbridge_nativex_sound6 = 0x7f080204;
    public static final int mbridge_nativex_sound7 = 0x7f080205;
    public static final int mbridge_nativex_sound8 = 0x7f080206;
    /**
     * mbridge_nativex_sound_animation follows the eight numbered sound names at 0x0207, ahead of
     * sound_bg, sound_close and sound_open at 0x0208 to 0x020a.
     */
    public static final int mbridge_nativex_sound_animation = 0x7f080207;
    public static final int mbridge_nativex_sound_bg = 0x7f080208;
    public static final int mbridge_nativex_sound_close = 0x7f080209;
    public static final int mbridge_nativex_sound_open = 0x7f08020a;
    public static final int mbridge_order_layout_list_bg = 0x7f08020b;
    /**
     * The mbridge_reward names begin here at 0x020c and run unbroken to
     * mbridge_reward_video_time_count_num_bg at 0x023a.
     */
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f08020c;
    public static final int mbridge_reward_close = 0x7f08020d;
    public static final int mbridge_reward_close_ec = 0x7f08020e;
    public static final int mbridge_reward_end_close_shape_oval = 0x7f08020f;
    public static final int mbridge_reward_end_land_shape = 0x7f080210;
    public static final int mbridge_reward_end_pager_logo = 0x7f080211;
    public static final int mbridge_reward_end_shape_oval = 0x7f080212;
    public static final int mbridge_reward_flag_cn = 0x7f080213;
    public static final int mbridge_reward_flag_en = 0x7f080214;
    public static final int mbridge_reward_more_offer_default_bg = 0x7f080215;
    public static final int mbridge_reward_notice = 0x7f080216;
    public static final int mbridge_reward_popview_close = 0x7f080217;
    public static final int mbridge_reward_shape_choice = 0x7f080218;
    public static final int mbridge_reward_shape_choice_rl = 0x7f080219;
    public static final int mbridge_reward_shape_end_pager = 0x7f08021a;
    public static final int mbridge_reward_shape_mf_selector = 0x7f08021b;
    public static final int mbridge_reward_shape_mof_like_normal = 0x7f08021c;
    public static final int mbridge_reward_shape_mof_like_pressed = 0x7f08021d;
    public static final int mbridge_reward_shape_order = 0x7f08021e;
    public static final int mbridge_reward_shape_order_history = 0x7f08021f;
    public static final int mbridge_reward_shape_progress = 0x7f080220;
    public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f080221;
    public static final int mbridge_reward_sound_close = 0x7f080222;
    public static final int mbridge_reward_sound_open = 0x7f080223;
    /**
     * Each language here has a _land and a _por entry on adjacent values, for example 0x0224 and
     * 0x0225 for arabia; the zh and zh_trad names have one entry each.
     */
    public static final int mbridge_reward_two_title_arabia_land = 0x7f080224;
    public static final int mbridge_reward_two_title_arabia_por = 0x7f080225;
    public static final int mbridge_reward_two_title_en_land = 0x7f080226;
    public static final int mbridge_reward_two_title_en_por = 0x7f080227;
    public static final int mbridge_reward_two_title_france_land = 0x7f080228;
    public static final int mbridge_reward_two_title_france_por = 0x7f080229;
    public static final int mbridge_reward_two_title_germany_land = 0x7f08022a;
    public static final int mbridge_reward_two_title_germany_por = 0x7f08022b;
    public static final int mbridge_reward_two_title_japan_land = 0x7f08022c;
    public static final int mbridge_reward_two_title_japan_por = 0x7f08022d;
    public static final int mbridge_reward_two_title_korea_land = 0x7f08022e;
    public static final int mbridge_reward_two_title_korea_por = 0x7f08022f;
    public static final int mbridge_reward_two_title_russian_land = 0x7f080230;
    public static final int mbridge_reward_two_title_russian_por = 0x7f080231;
    public static final int mbridge_reward_two_title_zh = 0x7f080232;
    public static final int mbridge_reward_two_title_zh_trad = 0x7f080233;
    public static final int mbridge_reward_user = 0x7f080234;
    public static final int mbridge_reward_vast_end_close = 0x7f080235;
    public static final int mbridge_reward_vast_end_ok = 0x7f080236;
    public static final int mbridge_reward_video_icon = 0x7f080237;
    public static final int mbridge_reward_video_progress_bg = 0x7f080238;
    public static final int mbridge_reward_video_progressbar_bg = 0x7f080239;
    public static final int mbridge_reward_video_time_count_num_bg = 0x7f08023a;
    public static final int mbridge_shape_btn = 0x7f08023b;
    /**
     * After mbridge_shape_btn at 0x023b the entries stop being contiguous: 0x023d, 0x023f and
     * 0x0241 follow, so no code should derive one identifier from another by arithmetic.
     */
    public static final int mbridge_shape_line = 0x7f08023d;
    public static final int mbridge_shape_splash_corners_14 = 0x7f08023f;
    public static final int mbridge_slide_hand = 0x7f080241;
    public static final int mbridge_slide_rightarrow = 0x7f080242;
    /**
     * The splash button names jump from 0x0242 to 0x024a and then run 0x024a to 0x024d in a row.
     */
    public static final int mbridge_splash_button_bg_gray = 0x7f08024a;
    public static final int mbridge_splash_button_bg_gray_55 = 0x7f08024b;
    public static final int mbridge_splash_button_bg_green = 0x7f08024c;
    public static final int mbridge_splash_close_bg = 0x7f08024d;
    public static final int mbridge_splash_notice = 0x7f08024f;
    /**
     * Being compile-time constants, these three star identifiers, like every field here, are
     * copied into any class that reads them, so a renumbering only reaches code that is rebuilt.
     */
    public static final int mbridge_video_common_full_star = 0x7f080254;
    public static final int mbridge_video_common_full_while_star = 0x7f080255;
    /**
     * Last and highest entry in the class, 0x7f080256; its entry part is 598 in decimal.
     */
    public static final int mbridge_video_common_half_star = 0x7f080256;
}

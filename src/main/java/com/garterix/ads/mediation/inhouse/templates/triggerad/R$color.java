/*
 * Maps each listed color name to an Android resource identifier, a constant int whose top byte
 * 0x7f, next byte 0x06 and low 16 bits select one entry in the app's resource table. The class has
 * no state or methods; code that wants a color passes one of these ints to a resource lookup, and
 * an int the table lacks makes that lookup throw Resources.NotFoundException.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

/**
 * Final, but the implicit public constructor still allows an instance, which carries no state.
 */
public final class R$color {
    /**
     * Worked example: 0x7f060321 splits into package byte 0x7f, type byte 0x06 and entry 0x0321,
     * which is 801 in decimal.
     */
    public static final int mbridge_black = 0x7f060321;
    public static final int mbridge_black_66 = 0x7f060322;
    public static final int mbridge_black_alpha_50 = 0x7f060323;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f060324;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7f060325;
    /**
     * Because each field is a compile-time constant, classes that read it keep their own copy of
     * the number, so renumbering here does not reach callers built earlier until they are rebuilt.
     */
    public static final int mbridge_color_999999 = 0x7f060326;
    public static final int mbridge_color_cc000000 = 0x7f060327;
    public static final int mbridge_common_white = 0x7f060328;
    /**
     * From here through mbridge_cpb_white the entries run 0x0329 to 0x0330 with no gap, each one
     * higher than the line before.
     */
    public static final int mbridge_cpb_blue = 0x7f060329;
    public static final int mbridge_cpb_blue_dark = 0x7f06032a;
    public static final int mbridge_cpb_green = 0x7f06032b;
    public static final int mbridge_cpb_green_dark = 0x7f06032c;
    public static final int mbridge_cpb_grey = 0x7f06032d;
    public static final int mbridge_cpb_red = 0x7f06032e;
    public static final int mbridge_cpb_red_dark = 0x7f06032f;
    public static final int mbridge_cpb_white = 0x7f060330;
    public static final int mbridge_dd_grey = 0x7f060331;
    public static final int mbridge_ee_grey = 0x7f060332;
    public static final int mbridge_interstitial_black = 0x7f060333;
    public static final int mbridge_interstitial_white = 0x7f060334;
    public static final int mbridge_more_offer_list_bg = 0x7f060335;
    public static final int mbridge_nativex_cta_txt_nor = 0x7f060336;
    public static final int mbridge_nativex_cta_txt_pre = 0x7f060337;
    public static final int mbridge_nativex_land_cta_bg_nor = 0x7f060338;
    public static final int mbridge_nativex_por_cta_bg_nor = 0x7f060339;
    public static final int mbridge_nativex_por_cta_bg_pre = 0x7f06033a;
    public static final int mbridge_nativex_sound_bg = 0x7f06033b;
    public static final int mbridge_purple_200 = 0x7f06033c;
    public static final int mbridge_purple_500 = 0x7f06033d;
    public static final int mbridge_purple_700 = 0x7f06033e;
    public static final int mbridge_reward_black = 0x7f06033f;
    public static final int mbridge_reward_cta_bg = 0x7f060340;
    public static final int mbridge_reward_desc_textcolor = 0x7f060341;
    public static final int mbridge_reward_endcard_hor_bg = 0x7f060342;
    public static final int mbridge_reward_endcard_land_bg = 0x7f060343;
    public static final int mbridge_reward_endcard_line_bg = 0x7f060344;
    public static final int mbridge_reward_endcard_vast_bg = 0x7f060345;
    public static final int mbridge_reward_kiloo_background = 0x7f060346;
    public static final int mbridge_reward_layer_text_bg = 0x7f060347;
    public static final int mbridge_reward_minicard_bg = 0x7f060348;
    public static final int mbridge_reward_six_black_transparent = 0x7f060349;
    public static final int mbridge_reward_six_black_transparent1 = 0x7f06034a;
    public static final int mbridge_reward_six_black_transparent2 = 0x7f06034b;
    public static final int mbridge_reward_title_textcolor = 0x7f06034c;
    public static final int mbridge_reward_white = 0x7f06034d;
    /**
     * The entry after mbridge_reward_white's 0x034d is 0x034f, so the low 16 bits are not
     * contiguous; colors must be looked up by their own constant, not by adding an offset to a
     * neighbour.
     */
    public static final int mbridge_teal_200 = 0x7f06034f;
    public static final int mbridge_teal_700 = 0x7f060350;
    public static final int mbridge_video_common_alertview_bg = 0x7f060351;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f060352;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f060353;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f060354;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f060355;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f060356;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f060357;
    public static final int mbridge_video_common_alertview_content_textcolor = 0x7f060358;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7f060359;
    public static final int mbridge_video_common_alertview_title_textcolor = 0x7f06035a;
    /**
     * Highest value in this class, 0x7f06035b, whose entry part is 859 in decimal.
     */
    public static final int mbridge_white = 0x7f06035b;
}

/*
 * Holds string identifiers as constant ints in the 0x7f13 block, consecutive from 0x013a to 0x014f
 * in name order. A value is handed to a call such as Context.getString, which reads the text for
 * the current locale from the resource table.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$string {
    /**
     * Worked example: 0x7f13013a splits into 0x7f, type 0x13 and entry 0x013a, which is 314 in
     * decimal.
     */
    public static final int mbridge_cm_feedback_btn_text = 0x7f13013a;
    public static final int mbridge_cm_feedback_dialog_close_close = 0x7f13013b;
    public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f13013c;
    public static final int mbridge_cm_feedback_dialog_content_fraud = 0x7f13013d;
    public static final int mbridge_cm_feedback_dialog_content_misleading = 0x7f13013e;
    public static final int mbridge_cm_feedback_dialog_content_not_play = 0x7f13013f;
    public static final int mbridge_cm_feedback_dialog_content_other = 0x7f130140;
    public static final int mbridge_cm_feedback_dialog_content_por_violence = 0x7f130141;
    public static final int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f130142;
    public static final int mbridge_cm_feedback_dialog_privacy_des = 0x7f130143;
    public static final int mbridge_cm_feedback_dialog_submit_notice = 0x7f130144;
    public static final int mbridge_cm_feedback_dialog_title = 0x7f130145;
    public static final int mbridge_reward_appdesc = 0x7f130146;
    public static final int mbridge_reward_apptitle = 0x7f130147;
    public static final int mbridge_reward_clickable_cta_btntext = 0x7f130148;
    public static final int mbridge_reward_endcard_ad = 0x7f130149;
    public static final int mbridge_reward_endcard_vast_notice = 0x7f13014a;
    public static final int mbridge_reward_heat_count_unit = 0x7f13014b;
    public static final int mbridge_reward_install = 0x7f13014c;
    /**
     * The two mbridge_reward_video_view_reward_time names are distinct ids, 0x014d and 0x014e,
     * chosen by name alone; the int carries nothing about the text or its format arguments.
     */
    public static final int mbridge_reward_video_view_reward_time_complete = 0x7f13014d;
    public static final int mbridge_reward_video_view_reward_time_left = 0x7f13014e;
    public static final int mbridge_reward_viewed_text_str = 0x7f13014f;
}

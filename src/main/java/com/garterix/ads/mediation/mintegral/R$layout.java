/*
 * Holds 37 Android layout resource IDs, with package byte 0x7f and type byte 0x0d, at entries
 * 0x00ba to 0x00df with one jump. A value goes to LayoutInflater.inflate or
 * Activity.setContentView, which build the view tree for that layout at run time. Java inlines
 * these constants into the classes that read them.
 */
package com.garterix.ads.mediation.mintegral;

public final class R$layout {
  /**
   * 0x7f0d00ba splits into type 0x0d and entry 0x00ba, which is 186; the view ID with the same
   * name is 0x7f0a0230, a different resource.
   */
  public static final int mbridge_bt_container = 0x7f0d00ba;

  public static final int mbridge_cm_alertview = 0x7f0d00bb;

  public static final int mbridge_cm_feedback_notice_layout = 0x7f0d00bc;

  public static final int mbridge_cm_feedbackview = 0x7f0d00bd;

  public static final int mbridge_cm_loading_layout = 0x7f0d00be;

  /**
   * Entries jump from 0x00be to 0x00c0 here.
   */
  public static final int mbridge_more_offer_activity = 0x7f0d00c0;

  public static final int mbridge_nativex_fullbasescreen = 0x7f0d00c1;

  public static final int mbridge_nativex_fullscreen_top = 0x7f0d00c2;

  public static final int mbridge_nativex_mbmediaview = 0x7f0d00c3;

  public static final int mbridge_nativex_playerview = 0x7f0d00c4;

  public static final int mbridge_order_layout_item = 0x7f0d00c5;

  public static final int mbridge_order_layout_list_landscape = 0x7f0d00c6;

  public static final int mbridge_order_layout_list_portrait = 0x7f0d00c7;

  public static final int mbridge_playercommon_player_view = 0x7f0d00c8;

  public static final int mbridge_reward_activity_video_templete = 0x7f0d00c9;

  public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0d00ca;

  public static final int mbridge_reward_clickable_cta = 0x7f0d00cb;

  /**
   * The landscape and portrait end-card layouts are separate names rather than qualified variants
   * of one name, so the platform does not choose between them by orientation; whoever inflates
   * must pick the constant.
   */
  public static final int mbridge_reward_end_card_layout_landscape = 0x7f0d00cc;

  public static final int mbridge_reward_end_card_layout_portrait = 0x7f0d00cd;

  public static final int mbridge_reward_end_card_more_offer_item = 0x7f0d00ce;

  public static final int mbridge_reward_endcard_h5 = 0x7f0d00cf;

  public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0d00d0;

  public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0d00d1;

  public static final int mbridge_reward_endcard_native_hor = 0x7f0d00d2;

  public static final int mbridge_reward_endcard_native_land = 0x7f0d00d3;

  public static final int mbridge_reward_endcard_vast = 0x7f0d00d4;

  public static final int mbridge_reward_layer_floor = 0x7f0d00d5;

  /**
   * The numeric suffixes belong to the names: _302, _802 and _904 are three separate layouts at
   * 0x00d6 to 0x00d8, not values to compute with.
   */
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

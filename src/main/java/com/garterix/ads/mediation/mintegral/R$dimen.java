/*
 * Holds eleven Android dimension resource IDs, type byte 0x07, at consecutive entries 0x0280
 * through 0x028a with no jumps.
 */
package com.garterix.ads.mediation.mintegral;

public final class R$dimen {
  /**
   * A dimension ID like this goes to Resources.getDimension or getDimensionPixelSize, which
   * convert the stored dimension to pixels for the current display metrics at run time.
   */
  public static final int mbridge_video_common_alertview_bg_padding = 0x7f070280;

  public static final int mbridge_video_common_alertview_button_height = 0x7f070281;

  public static final int mbridge_video_common_alertview_button_margintop = 0x7f070282;

  public static final int mbridge_video_common_alertview_button_radius = 0x7f070283;

  public static final int mbridge_video_common_alertview_button_textsize = 0x7f070284;

  public static final int mbridge_video_common_alertview_button_width = 0x7f070285;

  public static final int mbridge_video_common_alertview_content_margintop = 0x7f070286;

  public static final int mbridge_video_common_alertview_content_size = 0x7f070287;

  public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f070288;

  public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f070289;

  public static final int mbridge_video_common_alertview_title_size = 0x7f07028a;
}

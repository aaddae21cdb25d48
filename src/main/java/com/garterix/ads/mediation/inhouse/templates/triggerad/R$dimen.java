/*
 * Maps eleven dimension names to constant ints in the 0x7f07 block, running consecutively from
 * entry 0x0280 to 0x028a in the same order as the names.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 0x7f070280;
    public static final int mbridge_video_common_alertview_button_height = 0x7f070281;
    public static final int mbridge_video_common_alertview_button_margintop = 0x7f070282;
    public static final int mbridge_video_common_alertview_button_radius = 0x7f070283;
    public static final int mbridge_video_common_alertview_button_textsize = 0x7f070284;
    public static final int mbridge_video_common_alertview_button_width = 0x7f070285;
    public static final int mbridge_video_common_alertview_content_margintop = 0x7f070286;
    public static final int mbridge_video_common_alertview_content_size = 0x7f070287;
    /**
     * Being constant expressions, each of these can be a case label in a switch over a dimension
     * id.
     */
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f070288;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f070289;
    public static final int mbridge_video_common_alertview_title_size = 0x7f07028a;
}

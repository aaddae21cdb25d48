/*
 * Lists the banner targets and pairs each constant with its string key, including an "all" entry.
 */
package com.fenreria.sdk;

public enum BannerTarget {
    ALL("all"), BBANNER("Bbanner"), BBANNERBUTTON("bBannerButton"),
    FBBANNER("fbBanner"), FBBANNERBUTTON("fbBannerButton"),
    FINISHBANNER("finishBanner"), FINISHBANNERBUTTON("finishBannerButton");
    public final String key; BannerTarget(String k){key=k;}
}

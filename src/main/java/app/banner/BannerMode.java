/*
 * Enumerates the two banner display modes: normal and image.
 */
package app.banner;

public enum BannerMode {
    NORMAL,
    IMAGE
}

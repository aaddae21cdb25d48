package app.nativead;

/**
 * What a media view forwards its clicks to.
 */
public interface ClickTarget {
}

package app.strings;

/**
 * Receives the taps on the images of a media gallery row; it is the media view of the ad.
 */
public interface MediaClickListener {
}

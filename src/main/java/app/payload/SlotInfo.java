package app.payload;

/**
 * What an ad slot wraps.
 */
public final class SlotInfo {
}

package app.payload;

/**
 * Where an ad slot's reference points.
 */
public final class SlotSource {
}

/*
 * Wraps a single slot source in a final field set by the constructor.
 */
package app.payload;

public final class SlotRef {
    public final SlotSource slot;

    public SlotRef(SlotSource slotSource) {
        this.slot = slotSource;
    }
}

/*
 * Bundles a slot wrapper, an item list, a slot reference and a name in final fields that the
 * constructor assigns once.
 */
package app.payload;

import java.util.Collections;
import java.util.List;

import app.ads2.AdSessionHolder;

public final class AdSlot {
    public final String name;
    public final List items;
    public final SlotRef slot;
    public final SlotInfo wrapper;

    public static final int DEFAULT_INT = 0;

    static {
        // The static block builds a holder with argument 4 and wraps its state as an unmodifiable
        // list without keeping the result; if that state is not a List, the cast fails when the
        // class loads.
        AdSessionHolder adSessionHolder = new AdSessionHolder(4);
        Collections.unmodifiableList((List) adSessionHolder.state);
    }

    public AdSlot(SlotInfo slotInfo, List list, SlotRef slotRef, String str) {
        this.wrapper = slotInfo;
        this.items = list;
        this.slot = slotRef;
        this.name = str;
    }
}

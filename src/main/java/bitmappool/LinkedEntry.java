package bitmappool;

import java.util.List;

/**
 * One key of a grouped map with its values, linked in a circular list; a new entry points at
 * itself.
 */
public final class LinkedEntry {
    public final Object key;
    public List values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}

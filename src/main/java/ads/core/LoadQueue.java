/*
 * Holds queued load entries in a linked list and reports how many there are.
 */
package ads.core;

import java.util.LinkedList;

public final class LoadQueue {

    public final LinkedList items = new LinkedList<>();

    public final int size() {
        return items.size();
    }
}

/*
 * Wraps a list of items, either handed in directly or created empty by kind: 1 picks ArrayList,
 * any other value LinkedList.
 */
package ads.core;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class ItemList {

    public final List items;

    public ItemList(ArrayList items) {
        super();
        this.items = items;
    }

    public ItemList(int kind) {
        super();
        switch(kind) {
            default:
            case 0: {
                this.items = new LinkedList();
                return;
            }
            case 1: {
                this.items = new ArrayList();
                return;
            }
        }
    }
}

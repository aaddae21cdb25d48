/*
 * Holds a group string and an entries list in final fields that the constructor sets once. The
 * static block wraps a new empty list as unmodifiable and then discards the result.
 */
package app.payload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdGroup {
    public final String group;
    public final List entries;

    public static final int DEFAULT_COUNT = 0;

    static {
        ArrayList arrayList = new ArrayList();
        Collections.unmodifiableList(arrayList);
    }

    public AdGroup(String str, List list) {
        this.group = str;
        this.entries = list;
    }
}

// Stand-in for Play billing's internal immutable list (a billing service).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public final class zzaf extends AbstractList {
    public final ArrayList items;

    public zzaf(Collection items) {
        this.items = new ArrayList(items);
    }

    public static zzaf zzj(Collection items) {
        return new zzaf(items);
    }

    public static zzaf zzk() {
        return new zzaf(new ArrayList());
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}

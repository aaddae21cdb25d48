package livedata;

import androidx.lifecycle.Observer;

import app.ads2.AdSessionHolder;

/**
 * Source of the session holder's merged product list: kind 0 follows the first list, kind 1 the
 * second. Either change republishes the merge.
 */
public final class SourceObserver implements Observer {
    public final AdSessionHolder holder;
    public final int kind;

    public SourceObserver(AdSessionHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object o) {
        AdSessionHolder.mergeLists(this.holder, (java.util.List) o);
    }
}

/*
 * Observer that hands each changed list to AdSessionHolder.mergeLists for its owner; type is
 * stored, but every value takes the same branch.
 */
package app.billing;

import androidx.lifecycle.Observer;

import app.ads2.AdSessionHolder;

import java.util.List;

public final class LiveDataObserver implements Observer {
    public final AdSessionHolder owner;

    public final int type;

    public LiveDataObserver(AdSessionHolder owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        int currentType = this.type;
        AdSessionHolder holder = this.owner;
        // The cast assumes the observed LiveData holds a List.
        List<Object> list = (List<Object>) obj;
        switch (currentType) {
            default:
                AdSessionHolder.mergeLists(holder, list);
                return;
        }
    }
}

/*
 * Runnable that publishes a list into one of two MutableLiveData slots of an AdSessionHolder: mode
 * 0 targets payload, and any other mode targets state.
 */
package app.billing;

import androidx.lifecycle.MutableLiveData;

import app.ads2.AdSessionHolder;

import java.util.ArrayList;
import java.util.List;

public final class ListUpdateTask implements Runnable {
    public final int mode;

    public final AdSessionHolder owner;

    public final List value;

    public ListUpdateTask(AdSessionHolder owner, ArrayList value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        List<Object> list = (List<Object>) this.value;
        AdSessionHolder holder = this.owner;
        switch (currentMode) {
            case 0:
                // The reference comparison skips setValue when the same list object is already
                // held, so observers are not notified again for it. Because setValue must be
                // called on the main thread, this task has to run there.
                if (((MutableLiveData) holder.payload).getValue() != list) {
                    ((MutableLiveData) holder.payload).setValue(list);
                }
                return;
            default:
                if (((MutableLiveData) holder.state).getValue() != list) {
                    ((MutableLiveData) holder.state).setValue(list);
                }
                return;
        }
    }
}

package sync;

import java.util.Date;

/** When a fetch is allowed again. */
public final class SyncState {
    public final Date nextAllowed;

    public SyncState(Date nextAllowed) {
        this.nextAllowed = nextAllowed;
    }
}

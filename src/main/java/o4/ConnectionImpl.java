package o4;

import java.util.HashSet;
import java.util.Set;

/**
 * A realtime database connection that stays closed while any reason to pause it holds.
 */
public final class ConnectionImpl implements Connection {
    public final Set pauseReasons = new HashSet();

    public final synchronized void pause(String reason) {
        this.pauseReasons.add(reason);
    }

    public final synchronized void resume(String reason) {
        this.pauseReasons.remove(reason);
    }

    public final synchronized boolean isPaused() {
        return !this.pauseReasons.isEmpty();
    }
}

package state;

import network.NetworkResult;

/** Holds the connection state that ActionRunnable kind 1 updates. */
public final class StateHolder {
    public final NetworkResult state;

    public StateHolder(NetworkResult state) {
        this.state = state;
    }
}

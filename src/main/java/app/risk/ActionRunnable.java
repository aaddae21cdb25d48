/*
 * Runnable that finishes one of two jobs, chosen by kind: kind 0 delivers a VirusScanner result,
 * and any other kind updates a StateHolder's connection flag.
 */
package app.risk;

import checks.Validator;

import network.NetworkResult;

import state.StateHolder;
import state.StateListener;

public final class ActionRunnable implements Runnable {
    public final int kind;

    public final boolean flag;

    public final Object target;

    public ActionRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        boolean value = this.flag;
        Object owner = this.target;
        switch (currentKind) {
            case 0:
                VirusScanner virusScanner = (VirusScanner) owner;
                ResultCallback resultCallback = virusScanner.resultCallback;
                // The callback fires only while the scanner is still dirty. Clearing both the
                // callback and the flag afterwards makes any later run of such a task for the same
                // scanner a no-op.
                if (resultCallback != null && virusScanner.dirty) {
                    resultCallback.onResult(value);
                }
                virusScanner.resultCallback = null;
                virusScanner.dirty = false;
                return;
            default:
                StateHolder stateHolder = (StateHolder) owner;
                // Validator.validate() runs before the state is read. The listener is cast to
                // StateListener, so it must implement that interface.
                Validator.validate();
                NetworkResult networkResult = stateHolder.state;
                boolean previous = networkResult.connected;
                networkResult.connected = value;
                // Notify the listener only when the state actually changed.
                if (previous != value) {
                    ((StateListener) networkResult.listener).onStateChanged(value);
                    return;
                }
                return;
        }
    }
}

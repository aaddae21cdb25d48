/*
 * Pauses a connection while the app is in the background and resumes it when the app returns. Both
 * calls pass the same reason string, app_in_background. The stored target must be a
 * ConnectionImpl, because each branch casts it.
 */
package app.pipeline;

import o3.BackgroundStateListener;

import o4.Connection;
import o4.ConnectionImpl;

public final class BackgroundListener implements BackgroundStateListener {
    public final Connection target;

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        Connection target = this.target;
        if (inBackground) {
            ConnectionImpl connection = (ConnectionImpl) target;
            connection.pause("app_in_background");
        } else {
            ConnectionImpl connection = (ConnectionImpl) target;
            connection.resume("app_in_background");
        }
    }

    public BackgroundListener(ConnectionImpl connection) {
        this.target = connection;
    }
}

/*
 * Receives whether a VirusScanner run succeeded, delivered through ActionRunnable kind 0.
 */
package app.risk;

public interface ResultCallback {
    void onResult(boolean success);
}

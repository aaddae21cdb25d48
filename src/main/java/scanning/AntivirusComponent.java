package scanning;

import antivirus.AntivirusManager;

import app.risk.ResultCallback;

/** The part of the AntivirusManager that the scan tasks report to. */
public final class AntivirusComponent implements ResultCallback {
    public final AntivirusManager manager;

    public AntivirusComponent(AntivirusManager manager) {
        this.manager = manager;
    }

    /** The server answered or gave up: the app scan is done either way. */
    @Override
    public final void onResult(boolean success) {
        synchronized (this.manager.lock) {
            if (this.manager.listener != null) {
                this.manager.listener.appScanDone = true;
            }
        }
    }
}

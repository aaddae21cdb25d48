package scanner;

import java.util.ArrayList;

/**
 * Steps of one scan: which were requested, which are done and which were reported. The
 * AntivirusManager hands the results to the methods, which a screen overrides.
 */
public class ScanListener {
    public boolean appScanDone = false;
    public boolean appScanReported = false;
    public boolean localizeComplete = false;
    public boolean riskScanRequested = false;
    public boolean riskScanReported = false;
    public boolean cacheSized = false;
    public boolean cacheScanRequested = false;
    public boolean cacheScanReported = false;

    public final boolean isAppScanReported() {
        return this.appScanReported;
    }

    /** The infected apps that are not ignored. */
    public void onScanFinished(ArrayList infected) {
    }

    public void onRiskScanFinished(ArrayList risky) {
    }

    public void onCacheScanFinished(long cacheSize) {
    }

    /** The apps that the user ignored. */
    public void onIgnoreListLoaded(ArrayList ignored) {
    }

    @Override
    public String toString() {
        return "ScanListener{appScan=" + this.appScanDone + "/" + this.appScanReported
                + ", riskScan=" + this.riskScanRequested + "/" + this.localizeComplete + "/" + this.riskScanReported
                + ", cacheScan=" + this.cacheScanRequested + "/" + this.cacheSized + "/" + this.cacheScanReported + "}";
    }
}

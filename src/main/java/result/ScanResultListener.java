package result;

/** The screen that lists the scan results and acts on a row's buttons. */
public interface ScanResultListener {
}

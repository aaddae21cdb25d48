package updates;

import scan.AppScanRecord;

/** Takes the records that a scan changed. */
public interface AppInfoUpdater {
    void update(AppScanRecord record);
}

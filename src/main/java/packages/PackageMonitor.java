package packages;

/**
 * Told of an installed package being added, changed or removed.
 */
public interface PackageMonitor {

    void onPackageChanged(String action, String packageName);
}

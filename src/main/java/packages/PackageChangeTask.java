package packages;

/**
 * Hands one package broadcast (its action and package name) to the monitor off the main thread.
 */
public final class PackageChangeTask implements Runnable {
    public final PackageMonitor monitor;
    public final String action;
    public final String packageName;

    public PackageChangeTask(PackageMonitor monitor, String action, String packageName) {
        this.monitor = monitor;
        this.action = action;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        this.monitor.onPackageChanged(this.action, this.packageName);
    }
}

package stats;

/**
 * The hidden android.content.pm.IPackageStatsObserver, under which getPackageSizeInfo is looked
 * up.
 */
public interface PackageStatsObserver {
}

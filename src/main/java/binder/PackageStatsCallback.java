package binder;

import android.os.IInterface;

/** The binder interface of the system's package size answer. */
public interface PackageStatsCallback extends IInterface {
}

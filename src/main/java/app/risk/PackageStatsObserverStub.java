/*
 * Receives package size results over Binder as an android.content.pm.IPackageStatsObserver stub.
 * onTransact hands every transaction to handleTransaction, which unmarshals an optional
 * PackageStats. It stores the combined internal and external cache size on the AppScanRecord
 * listener when that exceeds 1 MiB. It then counts down the owner's pending latch so that a thread
 * waiting on the scan can continue.
 */
package app.risk;

import android.content.pm.PackageStats;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.PackageStatsCallback;
import scan.AppScanRecord;

import java.util.concurrent.CountDownLatch;

public final class PackageStatsObserverStub extends Binder implements PackageStatsCallback {
    public final AppScanTask owner;
    public final AppScanRecord listener;

    public PackageStatsObserverStub(AppScanTask owner, AppScanRecord listener) {
        this.owner = owner;
        this.listener = listener;
        // Registering under the descriptor lets queryLocalInterface with that same descriptor
        // return this object directly instead of a proxy.
        this.attachInterface(this, "android.content.pm.IPackageStatsObserver");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        PackageStats stats;
        switch (code) {
            case 1:
                data.enforceInterface("android.content.pm.IPackageStatsObserver");
                // A nonzero int marks that a parcelled PackageStats follows; zero means none was
                // sent.
                if (data.readInt() != 0) {
                    stats = PackageStats.CREATOR.createFromParcel(data);
                } else {
                    stats = null;
                }
                // A trailing int is read and discarded, so the size is used whatever that value
                // holds.
                data.readInt();
                if (stats != null) {
                    // For example, cacheSize 800000 plus externalCacheSize 400000 gives 1200000,
                    // which passes the check and is stored; 500000 in total leaves the listener's
                    // previous value untouched.
                    long cacheTotal = stats.cacheSize + stats.externalCacheSize;
                    // Only cache sizes above 1 MiB are recorded
                    if (cacheTotal > 1048576) {
                        listener.cacheSize = cacheTotal;
                    }
                }
                AppScanTask hr = owner;
                // The countdown runs even when stats is null, so a waiting scan is released for
                // every callback, not only successful ones.
                synchronized (hr.pending) {
                    ((CountDownLatch) hr.pending).countDown();
                }
                return true;
            // Binder INTERFACE_TRANSACTION: reply with the interface descriptor
            case 1598968902:
                reply.writeString("android.content.pm.IPackageStatsObserver");
                return true;
            // Codes other than these two go to Binder's default handling.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return handleTransaction(code, data, reply, flags);
    }
}

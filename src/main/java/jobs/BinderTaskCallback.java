/*
 * Sends a job's integer result to a remote binder as a synchronous transaction that carries an
 * interface token followed by the value.
 */
package jobs;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final public class BinderTaskCallback implements RemoteCallback
{
    public final IBinder binder;
    
    public BinderTaskCallback(final IBinder binder) {
        this.binder = binder;
    }
    
    @Override
    public final void send(final int n) {
        // Both parcels come from the pool and are recycled in finally, even when the transaction
        // throws.
        final Parcel obtain = Parcel.obtain();
        final Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.google.android.gms.gcm.INetworkTaskCallback");
            obtain.writeInt(n);
            // Transaction code 2 with flags 0 waits for the reply, and readException rethrows
            // locally any exception the remote side wrote into it.
            this.binder.transact(2, obtain, obtain2, 0);
            obtain2.readException();
        }
        catch (RemoteException detailMessage) {
            // A failed call surfaces as an unchecked exception, so callers need no RemoteException
            // handling.
            throw new RuntimeException(detailMessage);
        }
        finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }
}

/*
 * Binder interface that carries a job's integer result and an extras bundle back to the caller.
 */
package jobs;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface JobCallback extends IInterface
{
    void onResult( int result,  Bundle extras) throws RemoteException;
}

/*
 * Binder interface that hands a job, encoded in a bundle, to the service, either with a flag or
 * with a callback for its result.
 */
package jobs;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface JobServiceBinder extends IInterface
{
    void onStart( Bundle job,  boolean flag) throws RemoteException;
    
    void startJob( Bundle job,  JobCallback callback) throws RemoteException;
}

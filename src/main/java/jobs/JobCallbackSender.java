/*
 * Pairs a job with its remote callback and reports a result code together with the job encoded
 * into a bundle.
 */
package jobs;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.model2.JobEncoder;

import com.firebase.jobdispatcher.GooglePlayReceiver;

final public class JobCallbackSender
{
    public final JobParameters job;
    public final JobCallback callback;
    
    /**
     * The JobRequest is stored through its JobParameters type.
     */
    public JobCallbackSender(final JobRequest job, final JobCallback callback) {
        this.job = job;
        this.callback = callback;
    }
    
    public final void sendResult(final int n) {
        try {
            final JobCallback callback = this.callback;
            // Each call encodes the job into a fresh Bundle, which goes with the result code. A
            // RemoteException is only logged, so the caller never learns that the send failed,
            // while other exceptions still propagate.
            final JobEncoder encoder = GooglePlayReceiver.g;
            final JobParameters job = this.job;
            final Bundle bundle = new Bundle();
            encoder.encode(job, bundle);
            callback.onResult(n, bundle);
        }
        catch (RemoteException ex) {
            Log.e("FJD.JobService", "Failed to send result to driver", ex);
        }
    }
}

/*
 * Runnable that logs a job stop and, only when asked to, reports result 0 through the job's
 * callback sender.
 */
package jobs;

import android.util.Log;

final public class JobStopRunnable implements Runnable
{
    public final JobCallbackSender callbackSender;
    public final JobServiceBase service;
    public final boolean shouldSendResult;
    
    public JobStopRunnable(final JobServiceBase service, final JobRequest jobRequest, final boolean shouldSendResult, final JobCallbackSender callbackSender) {
        this.service = service;
        this.shouldSendResult = shouldSendResult;
        this.callbackSender = callbackSender;
    }
    
    @Override
    public final void run() {
        Log.d("FCMJobService", "onStopJob");
        // When the flag is false nothing is sent, so this stop gives the job's caller no result.
        if (this.shouldSendResult) {
            this.callbackSender.sendResult(0);
        }
    }
}

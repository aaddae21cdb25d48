/*
 * Decodes each job bundle into a request through GooglePlayReceiver.g and tracks running jobs in
 * the service's callbackSenders map, keyed by tag. startJob registers a sender and then posts
 * onStartJob to the main handler; onStart removes the sender and posts a JobStopRunnable for it.
 * Every access to the map locks on the map itself, because binder calls and the posted runnables
 * both touch it.
 */
package jobs;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.firebase.jobdispatcher.GooglePlayReceiver;

/**
 * The job service's binder: the scheduler starts and stops jobs through it. Jobs run on the main
 * thread; one that reports no more work sends its result at once.
 */
public final class ServiceBinder extends Binder implements JobServiceBinder {
    public final JobServiceBase service;

    public ServiceBinder(JobServiceBase service) {
        this.service = service;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void startJob(Bundle jobBundle, JobCallback callback) {
        JobRequestBuilder builder = GooglePlayReceiver.g.decode(jobBundle);
        if (builder == null) {
            Log.e("FJD.JobService", "unknown invocation provided");
            return;
        }
        final JobRequest job = builder.build();
        final JobCallbackSender sender = new JobCallbackSender(job, callback);
        synchronized (this.service.callbackSenders) {
            // A second start with a tag that is still registered is dropped, and the first job's
            // sender stays in place.
            if (this.service.callbackSenders.containsKey(job.getTag())) {
                Log.w("FJD.JobService", "Job with tag = " + job.getTag() + " was already running.");
                return;
            }
            // The sender is registered before onStartJob is posted, so a stop that arrives before
            // the job starts still finds it.
            this.service.callbackSenders.put(job.getTag(), sender);
        }
        JobServiceBase.MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                // A false return means no work is left, so the tag is freed for a new start and
                // result 0 is sent at once.
                if (!ServiceBinder.this.service.onStartJob(job)) {
                    synchronized (ServiceBinder.this.service.callbackSenders) {
                        ServiceBinder.this.service.callbackSenders.remove(job.getTag());
                    }
                    sender.sendResult(0);
                }
            }
        });
    }

    @Override
    public final void onStart(Bundle jobBundle, boolean needToSendResult) {
        JobRequestBuilder builder = GooglePlayReceiver.g.decode(jobBundle);
        if (builder == null) {
            Log.e("FJD.JobService", "stop: unknown invocation provided");
            return;
        }
        JobRequest job = builder.build();
        JobCallbackSender sender;
        synchronized (this.service.callbackSenders) {
            // remove both finds and unregisters the sender, so a repeated stop for the same tag
            // finds nothing and posts nothing.
            sender = (JobCallbackSender) this.service.callbackSenders.remove(job.getTag());
        }
        if (sender != null) {
            JobServiceBase.MAIN_HANDLER.post(new JobStopRunnable(this.service, job, needToSendResult, sender));
        }
    }
}

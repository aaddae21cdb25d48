package dispatch;

import android.content.Context;
import android.os.Bundle;

import com.firebase.jobdispatcher.GooglePlayReceiver;

import jobs.ImmutableJobRequest;
import jobs.JobManager;

/**
 * Schedules jobs with the device's job scheduler (Google Play services); jobManager checks them
 * first.
 */
public final class ServiceContext {
    public final Context context;
    public final Object jobManager;

    public ServiceContext(Context context) {
        this.context = context.getApplicationContext();
        this.jobManager = new JobManager();
    }

    public final void schedule(ImmutableJobRequest job) {
        Bundle bundle = GooglePlayReceiver.g.encode(job, new Bundle());
        GooglePlayReceiver.schedule(this.context, bundle);
    }
}

/*
 * Holds a job's values taken from a JobRequestBuilder at construction and returns each through its
 * getter; no field can be reassigned afterwards.
 */
package jobs;

import android.os.Bundle;

import com.fenreria.sdk.a3_2;

import trigger.Trigger;

/**
 * A job as the job service receives it, read back from the scheduler's bundle.
 */
public final class JobRequest implements JobParameters {
    public final String serviceName;
    public final Bundle extras;
    public final String tag;
    public final a3_2 retryStrategy;
    public final Trigger trigger;
    public final int retryCount;
    public final int[] dependencyIds;
    public final boolean recurring;
    public final boolean transientJob;

    /**
     * The builder is read once, so later changes to its fields don't reach this request, but the
     * extras bundle and any dependency array are the same objects the builder holds.
     */
    public JobRequest(JobRequestBuilder builder) {
        this.serviceName = builder.serviceName;
        this.extras = builder.extras;
        this.tag = builder.tag;
        this.retryStrategy = builder.retryStrategy;
        this.trigger = builder.trigger;
        this.retryCount = builder.retryCount;
        // A builder without dependencies yields an empty array, so getDependencyIds never returns
        // null and callers can loop over it without a check.
        this.dependencyIds = builder.dependencyIds == null ? new int[0] : builder.dependencyIds;
        this.recurring = builder.recurring;
        this.transientJob = builder.transientJob;
    }

    @Override
    public final a3_2 getRetryStrategy() {
        return this.retryStrategy;
    }

    @Override
    public final Trigger getTrigger() {
        return this.trigger;
    }

    @Override
    public final String getServiceName() {
        return this.serviceName;
    }

    @Override
    public final int[] getDependencyIds() {
        return this.dependencyIds;
    }

    @Override
    public final int getRetryCount() {
        return this.retryCount;
    }

    @Override
    public final boolean isRecurring() {
        return this.recurring;
    }

    @Override
    public final boolean isTransient() {
        return this.transientJob;
    }

    @Override
    public final Bundle getExtras() {
        return this.extras;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}

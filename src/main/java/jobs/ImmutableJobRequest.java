/*
 * Snapshots a MutableJobRequest into final fields and serves them through the JobParameters
 * getters. It reads the source's fields directly, not its getters, so it handles a null ids array
 * itself. The extras bundle is copied, while the ids array is shared with the source.
 */
package jobs;

import android.os.Bundle;

import com.fenreria.sdk.a3_2;

import trigger.Trigger;

final public class ImmutableJobRequest implements JobParameters
{
    public final a3_2 retryStrategy;
    public final Trigger trigger;
    public final String serviceName;
    public final Bundle extras;
    public final String tag;
    public final int retryCount;
    public final int[] dependencyIds;
    public final boolean recurring;
    public final boolean transientJob;
    
    public ImmutableJobRequest(final MutableJobRequest mutableJobRequest) {
        this.serviceName = mutableJobRequest.serviceName;
        Bundle extras;
        if (mutableJobRequest.extras == null) {
            extras = null;
        }
        else {
            // A new Bundle holds its own copy of the mappings, so later puts or removes on the
            // source bundle don't show here. A null source stays null.
            extras = new Bundle(mutableJobRequest.extras);
        }
        this.extras = extras;
        this.tag = mutableJobRequest.tag;
        this.retryStrategy = mutableJobRequest.retryStrategy;
        this.trigger = mutableJobRequest.trigger;
        this.retryCount = mutableJobRequest.retryCount;
        this.transientJob = mutableJobRequest.transientJob;
        final int[] ids = mutableJobRequest.dependencyIds;
        // Null becomes a fresh empty array, so getDependencyIds never returns null. A non-null
        // array is the same object as the source's, so writes to it show in both.
        if (ids == null) {
            this.dependencyIds = new int[0];
        }
        else {
            this.dependencyIds = ids;
        }
        this.recurring = mutableJobRequest.recurring;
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

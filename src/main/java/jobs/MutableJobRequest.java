/*
 * Editable job request with public fields that start at defaults: the shared DefaultSettings retry
 * strategy, retry count 1, the default trigger, and both flags false. The copy constructor fills
 * it from any JobParameters, and ImmutableJobRequest later snapshots it. After the first
 * constructor, tag, service name, extras and ids stay null until assigned.
 */
package jobs;

import android.os.Bundle;

import com.fenreria.sdk.a3_2;

import app.ads.core.MultiTargetAdapter;
import trigger.Trigger;

final public class MutableJobRequest implements JobParameters
{
    public a3_2 retryStrategy;
    public String serviceName;
    public Trigger trigger;
    public int retryCount;
    public int[] dependencyIds;
    public boolean recurring;
    public boolean transientJob;
    public Bundle extras;
    public String tag;
    
    public MutableJobRequest(final MultiTargetAdapter adapter) {
        this.retryStrategy = JobDefaults.DEFAULT_SETTINGS;
        this.retryCount = 1;
        this.trigger = Trigger.DEFAULT;
        this.recurring = false;
        this.transientJob = false;
    }
    
    /**
     * Defaults are set first and then overwritten by the copied values. The extras bundle and ids
     * array are shared with the source, not duplicated.
     */
    public MutableJobRequest(final MultiTargetAdapter adapter, final JobParameters jobParameters) {
        this.retryStrategy = JobDefaults.DEFAULT_SETTINGS;
        this.retryCount = 1;
        this.trigger = Trigger.DEFAULT;
        this.recurring = false;
        this.transientJob = false;
        this.tag = jobParameters.getTag();
        this.serviceName = jobParameters.getServiceName();
        this.retryStrategy = jobParameters.getRetryStrategy();
        this.recurring = jobParameters.isRecurring();
        this.transientJob = jobParameters.isTransient();
        this.retryCount = jobParameters.getRetryCount();
        this.dependencyIds = jobParameters.getDependencyIds();
        this.extras = jobParameters.getExtras();
        this.trigger = jobParameters.getTrigger();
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
        // A null ids field reads as a new empty array on each call, so callers never see null. A
        // set array is returned as is, so writes through it change this request.
        final int[] ids = this.dependencyIds;
        int[] array;
        if (ids == null) {
            array = new int[0];
        }
        else {
            array = ids;
        }
        return array;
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
        // May be null, because the first constructor never sets extras.
        return this.extras;
    }
    
    @Override
    public final String getTag() {
        return this.tag;
    }
}

/*
 * Collects job request fields in public fields, then passes itself to JobRequest when built.
 */
package jobs;

import android.os.Bundle;

import com.fenreria.sdk.a3_2;

import ads.core.ItemList;
import trigger.Trigger;

final public class JobRequestBuilder
{
    public final Bundle extras;
    public ItemList itemList;
    public String serviceName;
    public a3_2 retryStrategy;
    public Trigger trigger;
    public int retryCount;
    public int[] dependencyIds;
    public boolean recurring;
    public boolean transientJob;
    public String tag;
    
    public JobRequestBuilder() {
        // Extras is final and starts empty, so callers add entries to it instead of replacing the
        // bundle.
        this.extras = new Bundle();
    }
    
    public final JobRequest build() {
        // Service name, tag and retry strategy must all be set, and any missing one throws
        // IllegalArgumentException. Unset ints stay 0, booleans false and other references null.
        if (this.serviceName != null && this.tag != null && this.retryStrategy != null) {
            return new JobRequest(this);
        }
        throw new IllegalArgumentException("Required fields were not populated.");
    }
}

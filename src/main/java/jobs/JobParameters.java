/*
 * Read-only view of a job request, covering service name, tag, trigger, retry strategy and count,
 * dependency ids, recurring and transient flags, and extras.
 */
package jobs;

import android.os.Bundle;

import com.fenreria.sdk.a3_2;

import trigger.Trigger;

public interface JobParameters
{
    a3_2 getRetryStrategy();
    
    Trigger getTrigger();
    
    String getServiceName();
    
    int[] getDependencyIds();
    
    int getRetryCount();
    
    boolean isRecurring();
    
    boolean isTransient();
    
    Bundle getExtras();
    
    String getTag();
}

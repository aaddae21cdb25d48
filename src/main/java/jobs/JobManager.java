/*
 * Collects every problem with a job instead of stopping at the first, so one call can report a
 * missing service name, a bad tag, a missing retry strategy and a missing trigger together.
 */
package jobs;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks a job before it is scheduled; validate returns the problems found, or null for none.
 */
public final class JobManager {

    public final List validate(JobParameters job) {
        ArrayList errors = new ArrayList();
        if (TextUtils.isEmpty(job.getServiceName())) {
            errors.add("Service can't be empty");
        }
        String tag = job.getTag();
        if (tag == null) {
            errors.add("Tag can't be null");
        } else if (tag.length() > 100) {
            errors.add("Tag must be shorter than 100");
        }
        if (job.getRetryStrategy() == null) {
            errors.add("Retry strategy can't be null");
        }
        if (job.getTrigger() == null) {
            errors.add("Trigger can't be null");
        }
        // An empty list is turned into null, so callers test for null to know the job passed.
        return errors.isEmpty() ? null : errors;
    }
}

/*
 * Writes a job's tag, service, flags, retry count, dependencies, retry strategy, trigger window
 * and extras into a Bundle, with every key starting with prefix. decode rebuilds a
 * JobRequestBuilder from the same keys, so both sides need the same prefix. Different prefixes let
 * several jobs sit in one Bundle.
 */
package app.model2;

import android.os.Bundle;

import com.fenreria.sdk.a3_2;

import jobs.JobParameters;
import jobs.JobRequestBuilder;

import trigger.Trigger;

/**
 * Writes a job into a Bundle under prefix-named keys and reads it back.
 */
public final class JobEncoder {
    public final String prefix;

    public JobEncoder(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Writes into the given bundle and returns that same bundle; keys already present under these
     * names are overwritten.
     */
    public final Bundle encode(JobParameters job, Bundle bundle) {
        bundle.putString(this.prefix + "tag", job.getTag());
        bundle.putString(this.prefix + "service", job.getServiceName());
        bundle.putBoolean(this.prefix + "recurring", job.isRecurring());
        bundle.putBoolean(this.prefix + "transient", job.isTransient());
        bundle.putInt(this.prefix + "retry_count", job.getRetryCount());
        bundle.putIntArray(this.prefix + "dependencies", job.getDependencyIds());
        a3_2 retry = job.getRetryStrategy();
        bundle.putInt(this.prefix + "retry_policy", retry.policy);
        bundle.putInt(this.prefix + "initial_backoff_seconds", retry.initialBackoff);
        bundle.putInt(this.prefix + "maximum_backoff_seconds", retry.maximumBackoff);
        Trigger trigger = job.getTrigger();
        bundle.putInt(this.prefix + "window_start", trigger.windowStart);
        bundle.putInt(this.prefix + "window_end", trigger.windowEnd);
        // Extras are stored only when present, and decode then leaves the builder's own extras as
        // they were.
        if (job.getExtras() != null) {
            bundle.putBundle(this.prefix + "extras", job.getExtras());
        }
        return bundle;
    }

    // Null when the bundle holds no tag or service.
    public final JobRequestBuilder decode(Bundle bundle) {
        String tag = bundle.getString(this.prefix + "tag");
        String service = bundle.getString(this.prefix + "service");
        if (tag == null || service == null) {
            return null;
        }
        JobRequestBuilder builder = new JobRequestBuilder();
        builder.tag = tag;
        builder.serviceName = service;
        // Missing keys read as defaults: false for the flags, 0 for the ints and null for
        // dependencies. So a bundle with only tag and service decodes to a non-recurring job with
        // zero retry and window values.
        builder.recurring = bundle.getBoolean(this.prefix + "recurring");
        builder.transientJob = bundle.getBoolean(this.prefix + "transient");
        builder.retryCount = bundle.getInt(this.prefix + "retry_count");
        builder.dependencyIds = bundle.getIntArray(this.prefix + "dependencies");
        // The retry strategy and trigger come back as new objects from three and two ints, in the
        // argument order encode read them.
        builder.retryStrategy = new a3_2(bundle.getInt(this.prefix + "retry_policy"),
                bundle.getInt(this.prefix + "initial_backoff_seconds"), bundle.getInt(this.prefix + "maximum_backoff_seconds"));
        builder.trigger = new Trigger(bundle.getInt(this.prefix + "window_start"), bundle.getInt(this.prefix + "window_end"));
        Bundle extras = bundle.getBundle(this.prefix + "extras");
        if (extras != null) {
            // Stored extras are merged into the builder's existing bundle rather than replacing
            // it, so the builder does not hold the stored Bundle object itself.
            builder.extras.putAll(extras);
        }
        return builder;
    }
}

/*
 * Registers per-origin event listeners over an AppMeasurementSdk and logs events that pass the
 * validator. registerListener accepts only the origins "fiam" and "clx", at most one listener per
 * origin, keeps them in a concurrent map keyed by origin, and returns an AnalyticsCallback tied to
 * this bridge and origin. logEventIfAllowed runs the origin, event and parameter checks in that
 * order before forwarding to measurement.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

import analytics.AnalyticsCallback;
import events.AnalyticsValidator;
import events.CrashlyticsEventListener;
import events.FiamEventListener;

public final class AnalyticsBridge implements AnalyticsHandler {
    /**
     * Maps each origin string to its listener; ConcurrentHashMap rejects null keys and values, and
     * only non-null listeners are put here.
     */
    public final ConcurrentHashMap listeners;
    public final AppMeasurementSdk measurement;

    public static volatile AnalyticsBridge instance;

    public AnalyticsBridge(AppMeasurementSdk measurement) {
        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
        this.listeners = new ConcurrentHashMap();
    }

    @Override
    public final AnalyticsCallback registerListener(AnalyticsCallback callback, String origin) {
        Object listener;
        Preconditions.checkNotNull(callback);

        // Validate origin
        if (!AnalyticsValidator.isOriginAllowed(origin)) {
            return null;
        }

        // An empty origin skips the duplicate check but still returns null below, because it
        // matches neither known origin.
        boolean hasExistingListener = !origin.isEmpty();

        hasExistingListener &= this.listeners.containsKey(origin)
                                && this.listeners.get(origin) != null;
        if (hasExistingListener) {
            return null;
        }

        // Create a new listener
        boolean handled = false;

        if ("fiam".equals(origin)) {
            handled = true;
            listener = new FiamEventListener(this.measurement, callback);
        } else if ("clx".equals(origin)) {
            handled = true;
            listener = new CrashlyticsEventListener(this.measurement, callback);
        } else {
            listener = null;
        }

        // Only a newly created listener yields a callback; any other allowed origin returns null
        // and leaves the map untouched.
        if (handled) {
            this.listeners.put(origin, listener);
            return new AnalyticsCallback(14, this, origin);
        }

        return null;
    }

    @Override
    public final void logEventIfAllowed(String origin, String name, Bundle params) {
        if (!AnalyticsValidator.isOriginAllowed(origin)) {
            return;
        }

        if (!AnalyticsValidator.isEventAllowed(params, name)) {
            return;
        }

        if (AnalyticsValidator.areParamsAllowed(params, origin, name)) {
            // Add _r parameter for "clx" origin with "_ae" event
            if ("clx".equals(origin) && "_ae".equals(name)) {
                // For origin "clx" with event "_ae", the caller's Bundle is changed to hold _r = 1
                // before logging.
                params.putLong("_r", 1L);
            }

            this.measurement.logEvent(origin, name, params);
        }
    }
}

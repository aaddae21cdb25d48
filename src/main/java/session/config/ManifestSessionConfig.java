/*
 * Reads session settings once, in the constructor, from the application's manifest metadata
 * Bundle: whether sessions are enabled, the restart timeout, and a sampling rate. Each getter
 * returns null when its key is absent, so callers can fall back to another SessionConfigSource.
 * fetchConfig has nothing remote to load and returns VoidResult at once.
 */
package session.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.init.TimeConverter;

import core.VoidResult;

import coroutine.Continuation2;

import duration.TimeScale;
import duration.TimeSpan;

public final class ManifestSessionConfig implements SessionConfigSource {
    public final Bundle metadata;

    public ManifestSessionConfig(Context context) {
        Bundle meta;
        try {
            meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData;
            // Missing metadata becomes an empty Bundle, so every getter can query it without a
            // null check.
            this.metadata = meta != null ? meta : Bundle.EMPTY;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public Boolean getSessionsEnabled() {
        return metadata.containsKey("firebase_sessions_enabled")
                ? metadata.getBoolean("firebase_sessions_enabled") : null;
    }

    @Override
    public TimeSpan getRestartTimeout() {
        // The stored int is treated as seconds; for example, 1800 becomes a 30-minute TimeSpan.
        return metadata.containsKey("firebase_sessions_sessions_restart_timeout")
                ? new TimeSpan(TimeConverter.toDuration(metadata.getInt("firebase_sessions_sessions_restart_timeout"), TimeScale.SECONDS))
                : null;
    }

    @Override
    public Double getSamplingRate() {
        return metadata.containsKey("firebase_sessions_sampling_rate")
                ? metadata.getDouble("firebase_sessions_sampling_rate") : null;
    }

    @Override
    public Object fetchConfig(Continuation2 continuation) {
        return VoidResult.INSTANCE;
    }

    // Rethrows a checked exception (such as NameNotFoundException) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

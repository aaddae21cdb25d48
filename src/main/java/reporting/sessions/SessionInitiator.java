/*
 * Starts a session when constructed and again on each call to beginNewSession. beginNewSession
 * advances the shared SessionState index and takes the initial ID at index 0 or a newly generated
 * ID otherwise. It stores a SessionSnapshot with a microsecond wall-clock timestamp as the current
 * session, then launches a SessionStartTask on the given scope. The constructor also records an
 * elapsed-realtime duration and creates a SessionListener after the first session begins.
 */
package reporting.sessions;

import android.os.SystemClock;

import com.fenreria.sdk.v3_2;

import coroutine.CoroutineContext;
import duration.Durations;
import duration.TimeScale;
import lifecycle.SessionListener;
import settings.SessionSettings;
import state.SessionState;
import timing.DurationMath;

public final class SessionInitiator {

    public final SessionListener listener;
    public final CoroutineContext scope;
    public final SessionHolder holder;
    public final SessionSettings settings;
    public final SessionConfiguration configuration;
    public final SessionState sessionState;
    public long lastTimestamp;

    public SessionInitiator(
        v3_2 configuration,
        CoroutineContext scope,
        SessionHolder holder,
        SessionSettings settings,
        SessionState sessionState) {
        this.configuration = configuration;
        this.scope = scope;
        this.holder = holder;
        this.settings = settings;
        this.sessionState = sessionState;

        int durationDefault = Durations.defaultValue;
        // Uses the monotonic elapsedRealtime clock, unlike the wall-clock timestamp in
        // beginNewSession.
        this.lastTimestamp = DurationMath.toDuration(
            SystemClock.elapsedRealtime(),
            TimeScale.MILLISECONDS
        );

        beginNewSession();

        this.listener = new SessionListener(this);
    }

    public final void beginNewSession() {
        final SessionState state = sessionState;
        // The index is incremented before it is read; if the state starts at -1, the first call
        // gets index 0 and reuses initialId, and a second call gets index 1 and newId().
        ++state.index;
        Object initialId = state.initialId;
        String nextId = (
            state.index == 0 ? (String)initialId : state.newId()
        );
        // previousId is always initialId, not the ID of the session being replaced.
        String previousId = (String)initialId;
        int index = state.index;
        // Fails fast when the time source is missing
        ((v3_2)(SessionConfiguration)state.timeSource).getClass();

        // Wall clock time in microseconds
        long timestamp = 1000L * System.currentTimeMillis();

        /* New session */
        SessionSnapshot nextSession = new SessionSnapshot(
                nextId, previousId, index, timestamp);
        // Set before the launch, so state.current already holds the new snapshot when the start
        // task begins.
        state.current = nextSession;

        com.bumptech.glide.d_2.B(
                com.google.gson.internal.bind.ViewHelpers.H(scope),
                null,
                new SessionStartTask(this, nextSession, null), 3);
    }
}

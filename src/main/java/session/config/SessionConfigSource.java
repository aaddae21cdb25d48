/*
 * Session settings source; each getter returns null when the source has no value.
 */
package session.config;

import coroutine.Continuation2;

import duration.TimeSpan;

public interface SessionConfigSource {

    Boolean getSessionsEnabled();

    TimeSpan getRestartTimeout();

    Double getSamplingRate();

    Object fetchConfig(Continuation2 continuation);
}

package session.config;

import coroutine.Continuation2;

/**
 * Fetches the remote session settings (a suspending call).
 */
public interface ConfigFetcher {

    Object fetchConfig(Continuation2 continuation);
}

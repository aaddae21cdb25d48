package session.config;

import coroutine.Continuation2;

/**
 * Updates the stored session settings (a suspending call).
 */
public interface OfflineCallback {

    Object process(Continuation2 continuation);
}

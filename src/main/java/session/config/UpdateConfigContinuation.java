/*
 * Resumes OfflineCallback.process: it stores the resumed value, sets the high bit of label, and
 * calls process on updater again with itself as the continuation.
 */
package session.config;

import app.coroutine.BaseContinuation;

import coroutine.Continuation2;

public final class UpdateConfigContinuation extends BaseContinuation {
    public final OfflineCallback updater;
    public int label;
    public OfflineCallback source;
    public Object value;

    public UpdateConfigContinuation(OfflineCallback preferenceUpdater, Continuation2 continuation) {
        super(continuation);
        this.updater = preferenceUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return updater.process(this);
    }
}

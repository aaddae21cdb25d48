/*
 * Resumes PreferenceStore.write: it stores the resumed value, sets the high bit of label, and
 * re-enters write with null for both arguments and itself as the continuation.
 */
package session.config;

import app.coroutine.BaseContinuation;

import coroutine.Continuation2;

public final class PreferenceWriteContinuation extends BaseContinuation {

    public Object value;
    public final PreferenceStore writer;
    public int label;



    public PreferenceWriteContinuation(PreferenceStore preferenceStore, Continuation2 continuation) {
        super(continuation);
        this.writer = preferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return writer.write(null, null, this);
    }
}

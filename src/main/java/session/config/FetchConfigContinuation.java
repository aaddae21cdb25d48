/*
 * Continuation that resumes ConfigFetcher.fetchConfig. It stores the resumed value, sets the high
 * bit of label, and calls fetchConfig again with itself, so the suspended call continues from its
 * saved state.
 */
package session.config;

import app.coroutine.BaseContinuation;

import coroutine.Continuation2;

import sync.ResultSink;

public final class FetchConfigContinuation extends BaseContinuation {
    public Object value;
    public final ConfigFetcher fetcher;
    public int label;
    public Object savedState;
    public ResultSink sink;



    public FetchConfigContinuation(ConfigFetcher fetcher, Continuation2 continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.value = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return fetcher.fetchConfig(this);
    }
}

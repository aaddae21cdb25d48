/*
 * Holds the suspended state of SessionFlow.process between resumptions: saved locals, the value
 * delivered on resume, and a state label.
 */
package reporting.sessions;

import continuation.ContinuationFrame;
import coroutine.Continuation2;

public final class SessionFlowCoroutine extends ContinuationFrame {

    public SessionFlow repository;
    public LogEvent eventData;
    public SessionData applicationState;
    public SessionData sessionState;
    public Object result;
    public int label;
    public final SessionFlow owner;

    public SessionFlowCoroutine(SessionFlow owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object q) {
        this.result = q;
        // Flag the frame as resumed before re-entering the suspend function
        this.label |= 0x80000000;
        // Unlike SessionCoroutine, this re-enters an instance method on owner, passing null and
        // this frame.
        return this.owner.process(null, this);
    }
}

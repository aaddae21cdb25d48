/*
 * Holds the suspended state of SessionRepository.process between resumptions: saved locals, the
 * value delivered on resume, and a state label.
 */
package reporting.sessions;

import java.util.Map;

import continuation.ContinuationFrame;
import coroutine.Continuation2;

public final class SessionCoroutine extends ContinuationFrame {

    public Map cache;
    public SessionRepository repository;
    public Object result;
    public SessionSnapshot snapshot;
    public int label;
    public final SessionRepository owner;

    public SessionCoroutine(SessionRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object q) {
        this.result = q;
        // Flag the frame as resumed before re-entering the suspend function
        this.label |= 0x80000000;
        // process is called with null and this frame, so the resumed state comes from the fields
        // saved here.
        return SessionRepository.process(this.owner, null, this);
    }
}

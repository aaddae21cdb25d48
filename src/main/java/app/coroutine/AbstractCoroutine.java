package app.coroutine;

import coroutine.Continuation2;

/**
 * The base of a suspending function's state machine: invokeSuspend runs the next step with the
 * result of the last one, and the final result goes to the completion. A step that returns
 * COROUTINE_SUSPENDED resumes this continuation itself later.
 */
public abstract class AbstractCoroutine implements Continuation2 {

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    public final Continuation2 completion;

    public AbstractCoroutine(Continuation2 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable th) {
            outcome = kotlin.ResultKt.createFailure(th);
        }
        if (outcome == COROUTINE_SUSPENDED) {
            return;
        }
        if (this.completion != null) {
            this.completion.resumeWith(outcome);
        }
    }
}

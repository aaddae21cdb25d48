/*
 * Observer with two modes, chosen by which constructor is used. Built with a ThrowingFunction
 * (kind 1), it passes subscription and errors through and maps each success value before sending
 * it downstream. Built with an AtomicReference (kind 0), it stores the upstream disposable there
 * with TaskExecutor.replace instead of forwarding onSubscribe, and passes values and errors on
 * unchanged.
 */
package rx.operators;

import com.fenreria.sdk.v_2;
import com.bumptech.glide.d_2;

import java.util.concurrent.atomic.AtomicReference;

import rx.core.OfflineCallback;
import disposables.Disposable;
import app.functional.ThrowingFunction;
import rx.internal.TaskExecutor;

public final class MappingObserver implements OfflineCallback {

    public final int kind;
    public final OfflineCallback downstream;
    /**
     * Holds a ThrowingFunction for kind 1 or an AtomicReference for kind 0; the cast in each
     * branch relies on that pairing.
     */
    public final Object mapper;

    public MappingObserver(OfflineCallback downstream, ThrowingFunction mapper) {
        this.kind = 1;
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        int kind = this.kind;
        OfflineCallback downstream = this.downstream;

        switch (kind) {

            case 0: {
                // In this mode downstream.onSubscribe is not called.
                TaskExecutor.replace((AtomicReference) this.mapper, disposable);
                return;
            }
            default: {
                downstream.onSubscribe(disposable);
                return;
            }
        }
    }


    @Override
    public final void onError(Throwable th) {
        int kind = this.kind;
        OfflineCallback downstream = this.downstream;

        // Both branches forward the error unchanged.
        switch (kind) {
          default: {
                downstream.onError(th);
                return;
            }
          case 0: {
                downstream.onError(th);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        OfflineCallback downstream = this.downstream;

        switch (kind) {

            case 0: {
                downstream.onSuccess(obj);
                return;
            }
            default: {
                Object downstreamObj;
                try {
                    downstreamObj = ((ThrowingFunction) this.mapper).apply(obj);
                    v_2.c(downstreamObj, "The mapper function returned a null value.");
                } catch (Throwable th) {
                    d_2.M(th);
                    // If the mapper throws, the error goes through this observer's own onError, so
                    // downstream gets the error instead of onSuccess; the return stops onSuccess
                    // from also running.
                    onError(th);
                    return;
                }
                downstream.onSuccess(downstreamObj);
                return;
            }
        }
    }

    public MappingObserver(AtomicReference mapper, OfflineCallback downstream) {
        this.kind = 0;
        this.mapper = mapper;
        this.downstream = downstream;
    }
}

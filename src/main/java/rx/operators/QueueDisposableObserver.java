/*
 * Bridges a single-result callback to a Subscriber and acts as that Subscriber's queue handle. Its
 * integer state, inherited from StateHolder, decides how a success is delivered. Normally the
 * value goes out directly through onNext. Once requestFusion grants fused mode, the value is
 * stored in item and signalled with onNext(null), and the consumer takes it with poll. onComplete
 * follows unless the subscriber disposed during onNext.
 */
package rx.operators;

import app.util.AppUtils;

import rx.core.OfflineCallback;
import rx.core.Subscriber;
import disposables.Disposable;
import rx.internal.TaskExecutor;
import rx.observers.StateHolder;

// States: 2 = terminated, 4 = disposed, 8 = fused, 16 = value ready, 32 = value consumed.
public final class QueueDisposableObserver extends StateHolder
        implements OfflineCallback {

    public final Subscriber downstream;
    public Disposable upstream;
    public Object item;

    public QueueDisposableObserver(Subscriber actual) {
        this.downstream = actual;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Only when TaskExecutor.validate accepts d is it stored and this observer announced
        // downstream.
        if (TaskExecutor.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        // Only state 4 counts as disposed; terminated state 2 does not.
        return get() == 4;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.item = null;
    }

    @Override
    public final void dispose() {
        set(4);
        this.item = null;
        this.upstream.dispose();
    }

    @Override
    public final int requestFusion(int mode) {
        // Only mode bit 2 is granted: mode 3 returns 2 and switches to fused state 8, while mode 1
        // returns 0 and leaves the state unchanged.
        if ((mode & 2) == 0) {
            return 0;
        }
        lazySet(8);
        return mode & 2;
    }

    @Override
    public final boolean isEmpty() {
        // Only state 16 holds a value, so the queue reads as empty before a success and after poll
        // or clear.
        return get() != 16;
    }

    @Override
    public final void onError(Throwable t) {
        // 54 is 2|4|16|32, so after termination, disposal or a delivered value, the error goes to
        // AppUtils instead of downstream.
        if ((get() & 54) != 0) {
            AppUtils.reportUncaughtException(t);
            return;
        }
        lazySet(2);
        this.downstream.onError(t);
    }

    @Override
    public final void onSuccess(Object value) {
        final int state = get();
        if ((state & 54) == 0) {
            Subscriber actual = this.downstream;
            // Fused mode stores the value and signals with onNext(null); the consumer fetches it
            // through poll.
            if (state == 8) {
                this.item = value;
                lazySet(16);
                actual.onNext(null);
            } else {
                lazySet(2);
                actual.onNext(value);
            }
            // onNext may have disposed this observer; in that case onComplete is skipped.
            if (get() != 4) {
                actual.onComplete();
            }
        }
    }
    @Override
    public final Object poll() {
        if (get() != 16) {
            return null;
        }
        Object v = this.item;
        this.item = null;
        lazySet(32);
        return v;
    }
}

/*
 * Wraps the downstream in an anonymous Subscriber that passes the upstream's Disposable straight
 * on, so disposing the downstream reaches the upstream directly. Each value goes to the consumer
 * first and only then to the downstream. The done flag keeps out any later upstream signal once an
 * error or completion has passed.
 */
package observable;

import app.functional.ValueConsumer;
import disposables.Disposable;
import reactive.Stream;
import rx.core.Subscriber;

/**
 * Hands each value to the consumer before passing it on; a failing consumer ends the sequence with
 * its error.
 */
public final class PeekStream extends Stream {
    public final Stream upstream;
    public final ValueConsumer onNext;

    public PeekStream(Stream upstream, ValueConsumer onNext) {
        this.upstream = upstream;
        this.onNext = onNext;
    }

    @Override
    public final void subscribeActual(final Subscriber subscriber) {
        this.upstream.subscribeObserver(new Subscriber() {
            Disposable upstreamDisposable;
            boolean done;

            @Override
            public void onSubscribe(Disposable d) {
                this.upstreamDisposable = d;
                subscriber.onSubscribe(d);
            }

            @Override
            public void onNext(Object value) {
                if (this.done) {
                    return;
                }
                try {
                    PeekStream.this.onNext.accept(value);
                } catch (Throwable th) {
                    // On a consumer failure, the upstream is disposed and the error goes
                    // downstream in place of the value; done then drops anything the upstream
                    // still sends.
                    this.upstreamDisposable.dispose();
                    onError(th);
                    return;
                }
                subscriber.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                if (this.done) {
                    return;
                }
                this.done = true;
                subscriber.onError(error);
            }

            @Override
            public void onComplete() {
                if (this.done) {
                    return;
                }
                this.done = true;
                subscriber.onComplete();
            }
        });
    }
}

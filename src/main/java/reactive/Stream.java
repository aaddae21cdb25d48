package reactive;

import app.functional.ValueConsumer;
import disposables.Disposable;
import functional.CompletionAction;
import app.functional.ThrowingFunction;
import observable.ArrayStream;
import observable.CreateStream;
import observable.OperatorStream;
import observers.LambdaSink;
import rx.core.SubscribeFunction;
import rx.core.Subscriber;
import rx.operators.FirstSource;

/**
 * A sequence of values that ends with complete or error; subscribeActual does the work for each
 * subscriber.
 */
public abstract class Stream {

    public abstract void subscribeActual(Subscriber subscriber);

    public final void subscribeObserver(Subscriber subscriber) {
        if (subscriber == null) {
            throw new NullPointerException("observer is null");
        }
        subscribeActual(subscriber);
    }

    // The source is subscribed to on the scheduler.
    public final Stream subscribeOn(SubscribeFunction scheduler) {
        return new CreateStream(this, scheduler, 1);
    }

    // Values and the end are delivered on the scheduler, in order.
    public final Stream observeOn(SubscribeFunction scheduler) {
        return new CreateStream(this, scheduler, 2);
    }

    public final Disposable subscribe(ValueConsumer onNext) {
        return subscribe(onNext, null, null);
    }

    // A missing error consumer prints the error; a missing completion does nothing.
    public final Disposable subscribe(ValueConsumer onNext, ValueConsumer onError, CompletionAction onComplete) {
        LambdaSink sink = new LambdaSink(onNext, onError, onComplete);
        subscribeObserver(sink);
        return sink;
    }

    // Each value goes through the mapper.
    public final Stream map(ThrowingFunction mapper) {
        return new OperatorStream(this, mapper, 0);
    }

    // Each value becomes a Stream; their values are merged.
    public final Stream flatMap(ThrowingFunction mapper) {
        return new OperatorStream(this, mapper, 1);
    }

    // An error ends the sequence as completion.
    public final Stream onErrorComplete() {
        return new OperatorStream(this, null, 2);
    }

    // The action runs once, when the sequence ends or is disposed.
    public final Stream doFinally(CompletionAction action) {
        return new OperatorStream(this, action, 3);
    }

    public final FirstSource firstOrError() {
        return new FirstSource(this);
    }

    public static Stream fromArray(Object[] items) {
        return new ArrayStream(items, 0);
    }

    public static Stream just(Object item) {
        return new ArrayStream(new Object[]{item}, 0);
    }

    // The sources are subscribed to one after another.
    public static Stream concat(Stream[] sources) {
        return new ArrayStream(sources, 1);
    }
}

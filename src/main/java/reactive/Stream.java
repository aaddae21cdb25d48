package reactive;

import app.functional.ValueConsumer;
import disposables.Disposable;
import functional.CompletionAction;
import observable.CreateStream;
import observers.LambdaSink;
import rx.core.SubscribeFunction;
import rx.core.Subscriber;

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
}

package rx.core;

import rx.operators.OperatorSubscribe;

/**
 * A source of one value or one error. subscribe hands the observer to subscribeActual.
 */
public abstract class Source {

    public abstract void subscribeActual(OfflineCallback observer);

    public final void subscribe(OfflineCallback observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(th);
            throw npe;
        }
    }

    // Subscribes to this source on the scheduler.
    public final OperatorSubscribe scheduleOn(SubscribeFunction scheduler) {
        return new OperatorSubscribe(this, scheduler, 1);
    }

    public final OperatorSubscribe subscribeOn(SubscribeFunction scheduler) {
        return scheduleOn(scheduler);
    }

    // The one result as a Stream of one value.
    public final reactive.Stream toStream() {
        return new observable.ArrayStream(new Object[]{this}, 2);
    }
}

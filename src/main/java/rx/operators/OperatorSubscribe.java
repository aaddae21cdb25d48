/*
 * Wraps a Source with a SubscribeFunction in one of two operators. One attaches a
 * ValueAwaitObserver, which hands the upstream result to that function. The other builds a
 * SubscribeOnObserver and hands the subscription to the source itself to the function.
 */
package rx.operators;

import rx.core.OfflineCallback;
import rx.core.Source;
import rx.core.SubscribeFunction;
import disposables.AtomicDisposable;
import disposables.Disposable;
import rx.internal.TaskExecutor;

public final class OperatorSubscribe extends Source {

  public final SubscribeFunction mapper;
  public final int kind;

  public final Source source;

  public OperatorSubscribe(Source source, SubscribeFunction mapping, int kind) {
    this.kind = kind;
    this.source = source;
    this.mapper = mapping;
  }

  // kind 0 delivers the result through the scheduler; any other kind subscribes to the source on it.
  @Override
  public final void subscribeActual(OfflineCallback observer) {
    int kind = this.kind;
    Source source = this.source;
    SubscribeFunction mapping = this.mapper;

    switch (kind) {

      case 0: {
        source.subscribe(new ValueAwaitObserver(observer, mapping));
        return;
      }
      default: {
        SubscribeOnObserver parent =  new SubscribeOnObserver(source, observer);
        // onSubscribe reaches the observer before scheduling, so it can dispose even before the
        // source is subscribed.
        observer.onSubscribe(parent);
        Disposable d = mapping.subscribe(parent);
        AtomicDisposable resources = parent.resources;
        // Keeping the scheduled task's disposable in parent.resources lets parent.dispose release
        // it.
        TaskExecutor.replace(resources, d);
        return;
      }
    }
  }
}

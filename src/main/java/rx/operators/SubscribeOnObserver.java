/*
 * Observer that is also the runnable task and the disposable on the subscribe-on path of
 * OperatorSubscribe. Running it subscribes it to the source. The upstream disposable is kept in
 * the AtomicReference it extends, resources holds the scheduled task's disposable, and results are
 * forwarded downstream unchanged.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import rx.core.OfflineCallback;
import rx.core.Source;
import disposables.AtomicDisposable;
import disposables.Disposable;
import rx.internal.TaskExecutor;

public final class SubscribeOnObserver extends AtomicReference implements OfflineCallback,  Disposable, Runnable {
  public final OfflineCallback downstream;
  public final Source source;
  public final AtomicDisposable resources;

  public SubscribeOnObserver(Source source, OfflineCallback actual) {
    this.downstream = actual;
    this.source = source;
    this.resources = new AtomicDisposable();
  }

  @Override
  public final void onSubscribe(Disposable d) {
    TaskExecutor.setOnce(this, d);
  }

  @Override
  public final boolean isDisposed() {
    return TaskExecutor.isDisposed((Disposable) get());
  }

  @Override
  public final void dispose() {
    TaskExecutor.dispose(this);
    // Both the upstream disposable and the scheduled task's disposable are released.
    this.resources.dispose();
  }

  @Override
  public final void onError(Throwable error) {
    this.downstream.onError(error);
  }

  @Override
  public final void onSuccess(Object value) {
    this.downstream.onSuccess(value);
  }

  @Override
  public final void run() {
    // Runs on whatever executes the task handed to the SubscribeFunction, so the source is
    // subscribed there.
    this.source.subscribe(this);
  }
}

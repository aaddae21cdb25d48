/*
 * Receives one result from upstream, stores it, and hands itself to a SubscribeFunction as a task;
 * when run, it sends the stored error or value downstream. The AtomicReference it extends first
 * holds the upstream disposable, which is then replaced by the disposable the function returns, so
 * dispose reaches whichever stage is current.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import rx.core.OfflineCallback;
import rx.core.SubscribeFunction;
import disposables.Disposable;
import rx.internal.TaskExecutor;

public final class ValueAwaitObserver extends AtomicReference implements  Disposable, OfflineCallback, Runnable {

  public final OfflineCallback downstream;
  public final SubscribeFunction other;

  public Object value;
  public Throwable error;

  public ValueAwaitObserver(OfflineCallback actual, SubscribeFunction other) {
    this.downstream = actual;
    this.other = other;
  }

  @Override
  public final void a(Disposable d) {
    onSubscribe(d);
  }

  @Override
  public final void onSubscribe(Disposable d) {
    if (TaskExecutor.setOnce(this, d)) {
      // Downstream receives this observer as its disposable, and only for the first accepted d.
      downstream.onSubscribe(this);
    }
  }

  @Override
  public final boolean isDisposed() {
    return TaskExecutor.isDisposed((Disposable) get());
  }

  @Override
  public final void dispose() {
    TaskExecutor.dispose(this);
  }

  // The result is stored and delivered from run() on the other scheduler.
  @Override
  public final void onError(Throwable error) {
    this.error = error;
    TaskExecutor.replace(this, other.subscribe(this));
  }

  @Override
  public final void onSuccess(Object value) {
    this.value = value;
    TaskExecutor.replace(this, other.subscribe(this));
  }

  @Override
  public final void run() {
    Throwable error = this.error;
    OfflineCallback actual = this.downstream;

    // A stored error takes precedence; with no error, the value is sent even if it is null.
    if (error != null) {
      actual.onError(error);
      return;
    }
    actual.onSuccess(this.value);
  }
}

/*
 * Source with two modes. Kind 0 creates a ResponseCallback for the observer, passes it to a
 * Storage's emitTo, and turns anything thrown there into an error on that callback. Other kinds
 * call a Callable to get a Throwable, and the observer receives it as an error right after an
 * empty subscription, so no value is ever produced.
 */
package rx.operators;

import com.fenreria.sdk.v_2;
import com.bumptech.glide.d_2;

import java.util.concurrent.Callable;

import rx.core.OfflineCallback;
import rx.core.Source;
import reactive.Storage;
import operators.ResponseCallback;
import rx.internal.EmptyDisposable;

public final class SourceEmitter extends Source {
  public final Object source;
  public final int kind;

  public SourceEmitter(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  // kind 0 subscribes the source with an emitter; any other kind signals the throwable returned by a Callable.
  @Override
  public final void subscribeActual(OfflineCallback observer) {
    int kind = this.kind;
    Object source = this.source;

    switch (kind) {

      case 0: {
        ResponseCallback handler = new ResponseCallback(observer, 1);
        // onSubscribe comes first so the observer holds the handler before emitTo can emit through
        // it.
        observer.onSubscribe(handler);
        try {
          ((Storage) source).emitTo(handler);
          return;
        } catch (Throwable th) {
          d_2.M(th);
          handler.onError(th);
          return;
        }
      }
      default: {
        Throwable error;
        try {
          Object result = ((Callable) source).call();
          v_2.c(result,
              "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
          error = (Throwable) result;
        } catch (Throwable th) {
          error = th;
          d_2.M(error);
        }
        // The observer gets onSubscribe before onError, using the shared empty disposable because
        // there is nothing to cancel.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onError(error);
        return;
      }
    }
  }
}

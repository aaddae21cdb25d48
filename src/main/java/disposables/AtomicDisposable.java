/*
 * Disposable held in an atomic reference; kind fixes what the reference holds. Kind 1 holds an
 * IndexedHolder, and disposing it cancels the holder's host. Kind 2 holds another disposable or
 * nothing, and leaves both the disposed check and disposal to TaskExecutor. Clearing with
 * getAndSet(null) means only one concurrent dispose call receives the held value.
 */
package disposables;

import com.fenreria.sdk.IndexedHolder;
import com.bumptech.glide.d_2;

import rx.internal.TaskExecutor;

import app.util.AppUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Object> implements Disposable {
   public final int kind;

   public AtomicDisposable(IndexedHolder value) {
      super(value);
      kind = 1;
   }

   public AtomicDisposable(AtomicDisposable d) {
      kind = 2;
      lazySet(d);
   }

   public AtomicDisposable() {
      kind = 2;
   }

   @Override
   public boolean isDisposed() {
      switch (kind) {
         case 0:
            return get() == null;
         case 1:
            return get() == null;
         default:
            return TaskExecutor.isDisposed((Disposable) get());
      }

   }

   @Override
   public void dispose() {
      switch (kind) {
         case 0: {
            if (get() == null) return;
            Object r = getAndSet(null);
            if (r != null) {
               ((Runnable)r).run();
            }
            break;
         }
         case 1: {
            // The plain read skips the atomic swap once the reference is already cleared.
            // getAndSet then hands the holder to a single caller.
            if (get() == null) return;
            Object t = getAndSet(null);
            if (t != null) {
               try {
                  IndexedHolder r = (IndexedHolder) t;
                  // Every mode cancels the same host, so the mode does not change behaviour here.
                  switch (r.mode) {
                     case 0:
                        r.host.cancel();
                        break;
                     case 1:
                        r.host.cancel();
                        break;
                     default:
                        r.host.cancel();
                  }
               } catch (Exception ex) {
                  d_2.M(ex);
                  AppUtils.reportUncaughtException(ex);
               }
            }
            break;
         }
         default: TaskExecutor.dispose(this);
      }

   }

   @Override
   public String toString() {
      switch (kind) {
         case 0: {
            return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
         }
         default: return super.toString();
      }

   }
}

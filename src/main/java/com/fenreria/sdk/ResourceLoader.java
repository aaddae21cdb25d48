/*
 * A stream step that turns each value into a stream backed by a ResourceTask, choosing the task
 * and scheduler by mode. Mode 0 records a downloaded [url, path] pair on the main thread. Mode 1
 * deletes a url's tracker record on the main thread. Any other mode downloads a resource, or
 * reuses its cached copy, on the io scheduler.
 */
package com.fenreria.sdk;

public final class ResourceLoader implements app.functional.ThrowingFunction {
   public final int mode;
   public final ResourceLoader2 loader;

   public ResourceLoader(ResourceLoader2 loader, int mode) {
      this.mode = mode;
      this.loader = loader;
   }

   public final reactive.Stream loadResource(String url) {
      // Mode 1 maps to task mode 5, and every other mode maps to task mode 7.
      switch (this.mode) {
      case 1: {
         ResourceTask task = new ResourceTask(this, url, 5);
         return new observable.CreateStream(task, 0).subscribeOn(mainthread.MainThreadScheduler.get());
      }
      default: {
         ResourceTask task = new ResourceTask(this, url, 7);
         return new observable.CreateStream(task, 0).subscribeOn(schedulers.Schedulers.io);
      }
      }
   }

   @Override
   public final Object apply(Object value) {
      switch (this.mode) {
      case 0: {
         String[] pair = (String[]) value;
         ResourceTask task = new ResourceTask(this, pair, 4);
         return new observable.CreateStream(task, 0).subscribeOn(mainthread.MainThreadScheduler.get());
      }
      // Mode 1 and the default both go through loadResource, which splits them again.
      case 1:
         return this.loadResource((String) value);
      default:
         return this.loadResource((String) value);
      }
   }
}

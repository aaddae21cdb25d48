package com.fenreria.sdk;

/**
 * Mode 0 records a downloaded path through a mode-4 task. Mode 1 deletes a record through mode 5.
 * Other modes download through mode 7 using a different j(...) argument.
 */
public final class ResourceLoader implements y9.d_2 {
   public final int mode;
   public final ResourceLoader2 loader;

   public ResourceLoader(ResourceLoader2 loader, int mode) {
      this.mode = mode;
      this.loader = loader;
   }

   public final da.b0_2 loadResource(String url) {
      switch (this.mode) {
      case 1: {
         ResourceTask task = new ResourceTask(this, url, 5);
         return new da.f_2(task, 0).j(v9.c.a());
      }
      default: {
         ResourceTask task = new ResourceTask(this, url, 7);
         return new da.f_2(task, 0).j(cb.v_2.a());
      }
      }
   }

   @Override
   public final Object apply(Object value) {
      switch (this.mode) {
      case 0: {
         String[] pair = (String[]) value;
         ResourceTask task = new ResourceTask(this, pair, 4);
         return new da.f_2(task, 0).j(v9.c.a());
      }
      case 1:
         return this.loadResource((String) value);
      default:
         return this.loadResource((String) value);
      }
   }
}

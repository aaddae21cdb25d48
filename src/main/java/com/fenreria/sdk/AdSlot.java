package com.fenreria.sdk;

public final class AdSlot {
   @w5.b_2("wid")
   private String wid;
   public int width;
   public int height;

   public AdSlot() {
      this.width = 0;
   }

   /**
    * The argument is unused; width and height both start at 0.
    */
   public AdSlot(int ignored) {
      this.width = 0;
      this.width = 0;
      this.height = 0;
   }
}

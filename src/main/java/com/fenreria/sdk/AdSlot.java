/*
 * Holds a slot's "wid" key from JSON, plus a width and a height that both constructors leave at
 * zero.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;

public final class AdSlot {
   @SerializedName("wid")
   private String wid;
   public int width;
   public int height;

   public AdSlot() {
      this.width = 0;
   }

   public AdSlot(int ignored) {
      this.width = 0;
      this.width = 0;
      this.height = 0;
   }
}

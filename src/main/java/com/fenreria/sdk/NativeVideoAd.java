package com.fenreria.sdk;

/**
 * Adds nothing to AdObject; it exists to mark native video ads.
 */
public abstract class NativeVideoAd extends AdObject {
   protected NativeVideoAd() {
      super(null);
   }
}

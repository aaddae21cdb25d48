/*
 * Abstract base that interstitial ad types extend from AdObject.
 */
package com.fenreria.sdk;

public abstract class InterstitialAdObject extends AdObject {
   protected InterstitialAdObject() {
      super(null);
   }
}

package com.fenreria.sdk;

/**
 * Adds nothing to AdObject; it exists to mark the second rewarded video style.
 */
public abstract class RewardedVideoAd1 extends AdObject {
   protected RewardedVideoAd1() {
      super(null);
   }
}

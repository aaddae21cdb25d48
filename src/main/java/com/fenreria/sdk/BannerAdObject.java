/*
 * Abstract base that banner ad types extend from AdObject.
 */
package com.fenreria.sdk;

public abstract class BannerAdObject extends AdObject {
   protected BannerAdObject() {
      super(null);
   }
}

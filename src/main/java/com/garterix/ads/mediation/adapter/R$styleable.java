/*
 * Holds the attribute array AdvertiserView reads; index 0 is the icon drawable.
 */
package com.garterix.ads.mediation.adapter;

public final class R$styleable {
  public static final int[] attrs = { 0x7f040063 };
}

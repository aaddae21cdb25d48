/*
 * Empty final class with no declared fields or methods.
 */
package com.garterix.ads.mediation.applovin;

public final class R$dimen {}

/*
 * Declares an empty final class; it holds no declared members.
 */
package com.garterix.ads.mediation.applovin;

public final class R$interpolator {}

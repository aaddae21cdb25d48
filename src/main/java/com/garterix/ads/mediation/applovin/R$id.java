/*
 * Declares an empty final class with nothing in its body.
 */
package com.garterix.ads.mediation.applovin;

public final class R$id {}

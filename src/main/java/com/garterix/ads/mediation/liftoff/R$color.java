/*
 * Declares the empty final class R$color, with no fields or methods.
 */
package com.garterix.ads.mediation.liftoff;

public final class R$color {}

/*
 * Declares the empty final class R$style, with no fields or methods.
 */
package com.garterix.ads.mediation.liftoff;

public final class R$style {}

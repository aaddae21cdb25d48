/*
 * Declares the empty final class R$integer, which has no fields or methods.
 */
package com.garterix.ads.mediation.liftoff;

public final class R$integer {}

/*
 * Declares the empty final class R$attr, which has no fields or methods.
 */
package com.garterix.ads.mediation.liftoff;

public final class R$attr {}

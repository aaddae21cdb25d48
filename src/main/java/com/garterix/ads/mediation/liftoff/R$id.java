/*
 * Declares the empty final class R$id, holding no fields or methods.
 */
package com.garterix.ads.mediation.liftoff;

public final class R$id {}

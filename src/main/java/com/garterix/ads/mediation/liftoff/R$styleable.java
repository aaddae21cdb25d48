/*
 * Declares the empty final class R$styleable, which holds no members.
 */
package com.garterix.ads.mediation.liftoff;

public final class R$styleable {}

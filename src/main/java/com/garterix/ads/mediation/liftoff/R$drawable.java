/*
 * Declares the empty final class R$drawable, with no members of any kind.
 */
package com.garterix.ads.mediation.liftoff;

public final class R$drawable {}

/*
 * Declares the empty final class R$dimen, which has no members at all.
 */
package com.garterix.ads.mediation.liftoff;

public final class R$dimen {}

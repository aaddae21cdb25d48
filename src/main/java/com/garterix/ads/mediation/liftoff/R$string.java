/*
 * Declares the empty final class R$string, which contains no members.
 */
package com.garterix.ads.mediation.liftoff;

public final class R$string {}

/*
 * Declares an empty final class with no members in it.
 */
package com.garterix.ads.mediation.applovin;

public final class R$drawable {}

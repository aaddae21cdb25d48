/*
 * Declares an empty final class that holds no members.
 */
package com.garterix.ads.mediation.applovin;

public final class R$xml {}

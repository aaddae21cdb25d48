/*
 * Declares an empty final class; its body has no members.
 */
package com.garterix.ads.mediation.applovin;

public final class R$style {}

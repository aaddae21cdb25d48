/*
 * Declares an empty final class; nothing is declared inside.
 */
package com.garterix.ads.mediation.applovin;

public final class R$color {}

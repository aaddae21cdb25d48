/*
 * Empty final class; nothing is declared in its body.
 */
package com.garterix.ads.mediation.applovin;

public final class R$plurals {}

/*
 * Empty final class; its body declares no fields or methods.
 */
package com.garterix.ads.mediation.applovin;

public final class R$font {}

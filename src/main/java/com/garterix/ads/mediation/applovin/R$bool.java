/*
 * Empty final class with no fields or methods declared.
 */
package com.garterix.ads.mediation.applovin;

public final class R$bool {}

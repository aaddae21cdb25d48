/*
 * Empty final class with no declared fields, constructors or methods.
 */
package com.garterix.ads.mediation.applovin;

public final class R$styleable {}

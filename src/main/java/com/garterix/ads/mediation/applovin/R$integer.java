/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.garterix.ads.mediation.applovin;

public final class R$integer {}

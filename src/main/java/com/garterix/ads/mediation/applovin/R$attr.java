/*
 * Declares an empty final class whose body holds nothing.
 */
package com.garterix.ads.mediation.applovin;

public final class R$attr {}

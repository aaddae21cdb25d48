/*
 * Declares an empty final class with no fields or methods.
 */
package com.garterix.ads.mediation.applovin;

public final class R$menu {}

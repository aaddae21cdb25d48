/*
 * Declares an empty final class with no declared members.
 */
package com.garterix.ads.mediation.applovin;

public final class R$raw {}

/*
 * Empty final class; it has no declared members.
 */
package com.garterix.ads.mediation.applovin;

public final class R$array {}

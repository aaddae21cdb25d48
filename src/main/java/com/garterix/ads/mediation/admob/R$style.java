/*
 * Declares an empty final class with no declared members.
 */
package com.garterix.ads.mediation.admob;

public final class R$style {}

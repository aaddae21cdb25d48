/*
 * Declares an empty final class; it has no declared members.
 */
package com.garterix.ads.mediation.admob;

public final class R$bool {}

/*
 * Declares an empty final class; its body has no members.
 */
package com.garterix.ads.mediation.admob;

public final class R$layout {}

/*
 * Empty final class; it declares no fields or methods.
 */
package com.garterix.ads.mediation.admob;

public final class R$styleable {}

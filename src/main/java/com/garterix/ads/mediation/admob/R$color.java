/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.garterix.ads.mediation.admob;

public final class R$color {}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.garterix.ads.mediation.admob;

public final class R$id {}

/*
 * Empty final class with nothing declared in its body.
 */
package com.garterix.ads.mediation.admob;

public final class R$string {}

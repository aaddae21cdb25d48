/*
 * Empty final class; nothing is declared inside its body.
 */
package com.garterix.ads.mediation.admob;

public final class R$drawable {}

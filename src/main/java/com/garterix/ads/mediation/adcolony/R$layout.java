/*
 * Empty resource class; no layout fields are declared for it.
 */
package com.garterix.ads.mediation.adcolony;

public final class R$layout {
}

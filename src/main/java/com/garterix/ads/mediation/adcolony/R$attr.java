/*
 * Empty resource class; no attr fields are declared for it.
 */
package com.garterix.ads.mediation.adcolony;

public final class R$attr {
}

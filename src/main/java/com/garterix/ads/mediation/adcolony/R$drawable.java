/*
 * Empty resource class; no drawable fields are declared for it.
 */
package com.garterix.ads.mediation.adcolony;

public final class R$drawable {
}

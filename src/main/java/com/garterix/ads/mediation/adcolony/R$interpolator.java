/*
 * Empty resource class with no interpolator fields declared here.
 */
package com.garterix.ads.mediation.adcolony;

public final class R$interpolator {
}

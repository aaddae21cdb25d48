/*
 * Empty final class; there are no interpolator identifiers to reference.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$interpolator {
}

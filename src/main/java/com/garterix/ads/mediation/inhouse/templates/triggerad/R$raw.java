/*
 * Holds nothing beyond its implicit constructor; no raw identifiers exist.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$raw {
}

/*
 * Empty final class with no font identifiers to reference.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$font {
}

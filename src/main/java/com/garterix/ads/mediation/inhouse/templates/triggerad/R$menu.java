/*
 * Empty final class with no menu identifiers to reference.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$menu {
}

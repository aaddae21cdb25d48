/*
 * Empty final class; code can reference no boolean identifiers from it.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$bool {
}

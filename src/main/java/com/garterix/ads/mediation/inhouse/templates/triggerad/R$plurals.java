/*
 * Empty final class; no plurals identifiers are declared here.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$plurals {
}

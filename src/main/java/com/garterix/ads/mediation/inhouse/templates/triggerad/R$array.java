/*
 * Holds no constants; only the final modifier and the implicit constructor exist.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$array {
}

/*
 * Declares nothing, so no integer identifiers can be read from it.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$integer {
}

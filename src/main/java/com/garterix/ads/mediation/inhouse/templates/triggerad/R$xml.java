/*
 * Declares no members, so no xml identifiers can be referenced.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$xml {
}

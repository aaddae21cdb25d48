/*
 * Declares no members, so any field looked up here fails to compile.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$animator {
}

/*
 * Empty final class; no styleable arrays or indices are declared.
 */
package com.garterix.ads.mediation.inhouse.templates.triggerad;

public final class R$styleable {
}

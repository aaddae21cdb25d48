/*
 * Declares no members, so it offers no attribute arrays or indices.
 */
package com.garterix.ads.mediation.mintegral;

public final class R$styleable {
}

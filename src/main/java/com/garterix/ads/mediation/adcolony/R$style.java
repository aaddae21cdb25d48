/*
 * Empty resource class; it declares no style fields in this module.
 */
package com.garterix.ads.mediation.adcolony;

public final class R$style {
}

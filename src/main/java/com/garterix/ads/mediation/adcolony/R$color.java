/*
 * Empty resource class; it declares no color fields here.
 */
package com.garterix.ads.mediation.adcolony;

public final class R$color {
}

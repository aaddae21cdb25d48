/*
 * Empty resource class; it declares no integer resource fields.
 */
package com.garterix.ads.mediation.adcolony;

public final class R$integer {
}

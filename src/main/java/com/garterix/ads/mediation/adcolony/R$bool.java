/*
 * Empty resource class with no boolean resource fields declared here.
 */
package com.garterix.ads.mediation.adcolony;

public final class R$bool {
}

/*
 * Empty resource class with no string resource fields declared here.
 */
package com.garterix.ads.mediation.adcolony;

public final class R$string {
}

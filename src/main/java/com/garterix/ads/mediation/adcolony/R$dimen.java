/*
 * Empty resource class with no dimension fields declared here.
 */
package com.garterix.ads.mediation.adcolony;

public final class R$dimen {
}

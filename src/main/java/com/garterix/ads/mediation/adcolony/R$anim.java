/*
 * Empty resource class with no animation fields declared here.
 */
package com.garterix.ads.mediation.adcolony;

public final class R$anim {
}

/*
 * Empty resource class with no styleable arrays declared here.
 */
package com.garterix.ads.mediation.adcolony;

public final class R$styleable {
}

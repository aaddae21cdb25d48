/*
 * Empty resource class with no view id fields declared here.
 */
package com.garterix.ads.mediation.adcolony;

public final class R$id {
}

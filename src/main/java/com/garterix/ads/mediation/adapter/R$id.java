/*
 * Empty resource class; no view id fields are declared here.
 */
package com.garterix.ads.mediation.adapter;

public final class R$id {
}

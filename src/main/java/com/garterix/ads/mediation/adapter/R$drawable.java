/*
 * Empty resource class with no drawable entries declared here.
 */
package com.garterix.ads.mediation.adapter;

public final class R$drawable {
}

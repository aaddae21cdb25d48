/*
 * Empty resource class; it declares no layout fields in this module.
 */
package com.garterix.ads.mediation.adapter;

public final class R$layout {
}

/*
 * Empty resource class; this module's attr entries declare no fields here.
 */
package com.garterix.ads.mediation.adapter;

public final class R$attr {
}

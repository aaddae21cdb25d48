/*
 * Empty animator resource class for this package; declares no IDs.
 */
package com.garterix.ads.mediation.pangle;

public final class R$animator {}

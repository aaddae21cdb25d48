/*
 * An empty final class named for interpolator resources that declares no ids.
 */
package com.garterix.ads.mediation.inhouse;

public final class R$interpolator {
}

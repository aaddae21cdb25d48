/*
 * An empty final class named for color resources that declares no ids.
 */
package com.garterix.ads.mediation.inhouse;

public final class R$color {
}

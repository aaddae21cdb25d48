/*
 * An empty final class named for string resources that declares no ids.
 */
package com.garterix.ads.mediation.inhouse;

public final class R$string {
}

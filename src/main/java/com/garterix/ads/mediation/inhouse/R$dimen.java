/*
 * An empty final class named for dimen resources, with no members.
 */
package com.garterix.ads.mediation.inhouse;

public final class R$dimen {
}

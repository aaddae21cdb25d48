/*
 * An empty final class named for bool resources, with no members.
 */
package com.garterix.ads.mediation.inhouse;

public final class R$bool {
}

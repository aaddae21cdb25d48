/*
 * An empty final class named for animator resources, with no members.
 */
package com.garterix.ads.mediation.inhouse;

public final class R$animator {
}

/*
 * An empty final class named for layout resources, with no members.
 */
package com.garterix.ads.mediation.inhouse;

public final class R$layout {
}

/*
 * An empty final class named for style resources, with no members.
 */
package com.garterix.ads.mediation.inhouse;

public final class R$style {
}

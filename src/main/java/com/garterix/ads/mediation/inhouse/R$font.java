/*
 * An empty final class named for font resources, with no members.
 */
package com.garterix.ads.mediation.inhouse;

public final class R$font {
}

/*
 * An empty final class named for integer resources, with no members.
 */
package com.garterix.ads.mediation.inhouse;

public final class R$integer {
}

/*
 * An empty final class named for styleable resources, with no members.
 */
package com.garterix.ads.mediation.inhouse;

public final class R$styleable {
}

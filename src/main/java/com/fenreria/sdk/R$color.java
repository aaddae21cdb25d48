/*
 * Final class with an empty body; nothing is declared here.
 */
package com.fenreria.sdk;

public final class R$color {
}

/*
 * Empty resource holder for layout identifiers; it declares no members.
 */
package com.garterix.inhouse;

public final class R$layout {
}

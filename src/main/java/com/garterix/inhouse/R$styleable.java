/*
 * Styleable attribute arrays; RoundedImageView reads RoundedImageViewAttrs by index, so entry
 * order matters.
 */
package com.garterix.inhouse;

public final class R$styleable {
    public static final int[] RoundedImageViewAttrs = {16843038, 2130968735, 2130968737, 2130969490, 2130969763, 2130969764};
    public static final int[] SingleAttrStyleable = {2130969492};
}

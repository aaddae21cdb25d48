package com.fenreria.sdk;

/**
 * The result that ThemeUtil.parse gives back.
 */
public class g0_2 {
}

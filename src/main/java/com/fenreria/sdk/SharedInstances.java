/*
 * Holds one SharedValue, created at class load and shared through a static field.
 */
package com.fenreria.sdk;

public abstract class SharedInstances {

    public static final SharedValue shared = new SharedValue();
}

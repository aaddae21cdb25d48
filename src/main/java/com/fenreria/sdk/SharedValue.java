package com.fenreria.sdk;

/**
 * The process-wide value that SharedInstances holds.
 */
public final class SharedValue {
}

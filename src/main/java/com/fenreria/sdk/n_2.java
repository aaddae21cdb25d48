package com.fenreria.sdk;

/**
 * One record of the SDK's event log.
 */
public interface n_2 {
}

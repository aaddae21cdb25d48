package com.fenreria.sdk;

/**
 * Holds one value, fixed at construction.
 */
public final class ResultHolder {
    public final w9.b_2 value;

    public ResultHolder(w9.b_2 value) {
        this.value = value;
    }
}

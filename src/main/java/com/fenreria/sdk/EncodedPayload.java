/*
 * Pairs a byte array with a separate size value.
 */
package com.fenreria.sdk;

public final class EncodedPayload {
    public final byte[] data;
    public final int size;

    public EncodedPayload(byte[] data, int size) {
        this.data = data;
        this.size = size;
    }
}

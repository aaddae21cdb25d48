package com.fenreria.sdk;

/**
 * A part of a byte array: offset a, length b, array c.
 */
public final class w0_2 {
    public final int a;
    public final int b;
    public final Object c;

    public w0_2(byte[] array, int offset, int length) {
        this.c = array;
        this.a = offset;
        this.b = length;
    }
}

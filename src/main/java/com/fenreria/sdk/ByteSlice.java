/*
 * Immutable holder of one object and two ints, filled in three different ways by its constructors.
 */
package com.fenreria.sdk;

public final class ByteSlice {

    public final Object data;
    public final int offset;
    public final int length;

    public ByteSlice(byte[] data, int start, int end) {
        this.data = data;
        this.offset = start;
        this.length = end;
    }

    public ByteSlice() {
        this.data = new ByteSlice[256];
        this.offset = 0;
        this.length = 0;
    }

    public ByteSlice(int bitField, int cinematicPriority) {
        this.data = null;
        this.offset = bitField;
        // Keeps the low three bits and maps 0 to 8, so the result is 1 to 8. Examples: 5 gives 5,
        // 8 gives 8, 13 gives 5.
        int mask = cinematicPriority & 7;
        this.length = mask == 0 ? 8 : mask;
    }
}

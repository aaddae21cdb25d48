/*
 * Exposes a byte string split into parts as a random-access list of those parts, so size and get
 * map straight onto the segments array. contains, indexOf and lastIndexOf turn away anything that
 * is not a ByteString, with false or -1, before passing it to the generic list search.
 */
package okio;

import java.util.RandomAccess;

import collections.AbstractList;

public final class SegmentedByteString extends AbstractList<ByteString> implements RandomAccess {
    public final ByteString[] segments;
    /**
     * Kept with the segments but not read by any method of this class.
     */
    public final int[] directory;

    public SegmentedByteString(ByteString[] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final int getSize() {
        return segments.length;
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) o);
    }

    @Override
    public final ByteString get(int index) {
        return segments[index];
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) o);
    }

}

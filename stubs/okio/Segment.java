// Stand-in for okio's Segment (an outside library; okio's own jar can't serve it: the first commit's okio files replace parts of that library): one block of a buffer, linked to its neighbours.
package okio;

public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public Segment next;
    public Segment prev;

    public Segment() {
        this(new byte[8192], 0, 0, false);
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
    }
}

// Stand-in for okio's ByteString (an outside library; okio's own jar can't serve it: the first commit's okio files replace parts of that library): an immutable run of bytes.
package okio;

public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }
}

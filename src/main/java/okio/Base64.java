package okio;

import encoding.ByteStrings;

/**
 * Holds the standard alphabet; index i is the byte for 6-bit value i, so 0 is 'A' and 63 is '/'.
 */
public abstract class Base64 {
    /** The standard base64 alphabet as bytes. */
    public static final byte[] BASE64;

    static {
        // Reading ByteString.EMPTY loads ByteString before the alphabets are encoded.
        ByteString empty = ByteString.EMPTY;
        BASE64 = ByteStrings.encodeUtf8(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}

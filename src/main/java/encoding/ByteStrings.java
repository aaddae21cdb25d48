/*
 * Turns a Java string into an okio ByteString of its UTF-8 bytes.
 */
package encoding;

import java.nio.charset.StandardCharsets;

import okio.ByteString;

/**
 * Builds ByteStrings from text.
 */
public final class ByteStrings {
    public static ByteString encodeUtf8(String string) {
        return new ByteString(string.getBytes(StandardCharsets.UTF_8));
    }
}

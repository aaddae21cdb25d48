package app.imagedecode;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A cache key: equal keys write the same bytes into a digest.
 */
public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest md);
}

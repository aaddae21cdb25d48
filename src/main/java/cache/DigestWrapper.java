/*
 * Holds one MessageDigest, fixed at construction, as a single object.
 */
package cache;

import java.security.MessageDigest;

public final class DigestWrapper {
    public final MessageDigest digest;

    public DigestWrapper(MessageDigest digest) {
        this.digest = digest;
    }
}

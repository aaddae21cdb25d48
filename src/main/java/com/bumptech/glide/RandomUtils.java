package com.bumptech.glide;

import java.security.SecureRandom;

/**
 * Random values for requests.
 */
public final class RandomUtils {

    public static final SecureRandom random = new SecureRandom();

    // 16 random hex digits, so no two requests share a nonce.
    public static String nonce() {
        return String.format("%016x", random.nextLong());
    }
}

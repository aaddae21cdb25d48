// Stand-in for the ironSource SDK's hash helper (an ad service): MD5 of a text as lowercase hex.
package com.ironsource;

import java.security.MessageDigest;

public final class u8_2 {
    public static String a(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b & 255));
        }
        return hex.toString();
    }
}

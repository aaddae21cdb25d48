/*
 * Holds a string tagged with an int kind, and also offers a static string hashing helper.
 */
package app.model2;

import com.ironsource.u8_2;

import java.security.MessageDigest;

public final class TaggedValue {

    public String value;
    public final int kind;

    public TaggedValue(int tag) {
        this.kind = tag;
    }

    @Override
    public final String toString() {
        // Only kind 4 has a custom form, with the value wrapped in angle brackets. For example,
        // value "x" gives "<x>". Every other kind uses Object's default class@hash text.
        switch (kind) {
            case 4:
                return "<" + value + '>';
            default:
                return super.toString();
        }
    }



    /**
     * Tries u8_2.a first and computes MD5 as hex only if that call throws.
     */
    public static String computeHash(String i) {
        String md5str;
        try {
            md5str = u8_2.a(i);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(i.getBytes());
                byte[] digest = messageDigest.digest();
                StringBuilder hexString = new StringBuilder();
                for (byte b : digest) {
                    // Masking with 255 turns the signed byte into 0–255, and padding keeps two
                    // characters per byte. For example, byte 0x0a gives "a", which becomes "0a",
                    // so the fallback always yields 32 hex characters.
                    String hex = Integer.toHexString(b & 255);
                    if (hex.length() < 2) {
                        hex = "0" + hex;
                    }
                    hexString.append(hex);
                }
                md5str = hexString.toString();

            } catch (Exception e2) {
                e2.printStackTrace();
                // A null input that reaches the fallback ends here, because i.getBytes() throws
                // inside this try.
                md5str = "";
            }
        }
        return md5str;
    }

    public TaggedValue(String value, int tag) {
        this.kind = tag;
        this.value = value;
    }

}

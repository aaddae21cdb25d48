/*
 * An ad error: a numeric code and its message.
 */
package aderror;

public class AdError2 {
    public final int code;
    public final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

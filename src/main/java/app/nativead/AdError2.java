/*
 * Immutable ad error pairing a numeric code with a message; as a Describable it reports the
 * message as its name and the code as its priority. TIMEOUT_ERROR is the shared 5001 instance.
 */
package app.nativead;

import app.init.Describable;

public final class AdError2 implements Describable {
    public final static AdError2 TIMEOUT_ERROR = new AdError2(5001, "Ad timeout");

    public final int code;
    public final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final String name() {
        return message;
    }

    @Override
    public final int priority() {
        return code;
    }

    @Override
    public final String toString() {
        return "code: " + code + ", message: " + message;
    }
}

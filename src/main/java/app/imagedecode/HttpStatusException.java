/*
 * IOException whose message carries the HTTP status code after the caller's text.
 */
package app.imagedecode;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public HttpStatusException(int httpStatusCode, String message, IOException cause) {
        // For example, "Not found" with 404 gives "Not found, status code: 404".
        super(message + ", status code: " + httpStatusCode, cause);
    }
}

// Stand-in for an internal part of Firebase (a service here): holds what its callers touch, does no network work.
package errors;

public class ServerException extends Exception {
    public final int httpStatusCode;
    public final int code;

    public ServerException(int httpStatusCode, String message, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}

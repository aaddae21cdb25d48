// Stand-in for an internal part of Firebase (a service here): holds what its callers touch, does no network work.
package errors;

public class ThrottledException extends Exception {
    public ThrottledException(String message) {
        super(message);
    }
}

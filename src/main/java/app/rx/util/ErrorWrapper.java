package app.rx.util;

/**
 * Rethrows an error unchanged if unchecked, else wrapped in a RuntimeException.
 */
public final class ErrorWrapper {

    public static RuntimeException wrap(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}

package exceptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Several errors thrown together; the first is the cause, all are kept as suppressed.
 */
public final class CompositeException extends RuntimeException {
    public final List<Throwable> exceptions;

    public CompositeException(List<Throwable> errors) {
        super(errors.size() + " exceptions occurred. ", errors.isEmpty() ? null : errors.get(0));
        this.exceptions = new ArrayList<>(errors);
        for (Throwable t : errors) {
            if (t != getCause()) {
                addSuppressed(t);
            }
        }
    }
}

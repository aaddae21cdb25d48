package conditions;

/** Tells whether an error ends the work. */
public interface ErrorCondition {
    boolean isFatal();
}

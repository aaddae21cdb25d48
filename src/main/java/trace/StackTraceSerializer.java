package trace;

/**
 * Turns stack frames into the text a crash report stores.
 */
public final class StackTraceSerializer {
    public final Object serialize(StackTraceElement[] frames) {
        StringBuilder builder = new StringBuilder();
        for (StackTraceElement frame : frames) {
            builder.append(frame).append('\n');
        }
        return builder.toString();
    }
}

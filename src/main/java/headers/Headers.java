package headers;

/**
 * The header lines of one message: names at even indices, each followed by its value.
 */
public final class Headers {
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}

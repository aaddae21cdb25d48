package result;

/**
 * Holds one result: a value, or a failure.
 */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}

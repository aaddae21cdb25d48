package functions;

/**
 * A function of two arguments, as fold passes the accumulator and the next element.
 */
public interface FoldOperation {

    Object invoke(Object first, Object second);
}

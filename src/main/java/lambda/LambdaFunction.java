package lambda;

import functions.UnaryFunction;

/**
 * A lambda of one argument.
 */
public interface LambdaFunction extends UnaryFunction {
}

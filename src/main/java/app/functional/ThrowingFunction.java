/*
 * Function from T to R whose apply may throw an IOException to its caller.
 */
package app.functional;

import java.io.IOException;

public interface ThrowingFunction<T, R> {

    R apply(T value) throws IOException;
}

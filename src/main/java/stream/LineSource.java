package stream;

import java.io.EOFException;

/**
 * A source read a line at a time.
 */
public interface LineSource {
    /**
     * Returns the next line without its line break; throws EOFException when no line break comes
     * within limit bytes.
     */
    String readUtf8LineStrict(long limit) throws EOFException;
}

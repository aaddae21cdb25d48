package imaging;

import java.io.IOException;

/**
 * A reader ran out of data in the middle of a value.
 */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}

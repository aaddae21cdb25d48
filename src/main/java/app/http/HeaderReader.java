/*
 * Reads header lines from a LineSource into a Headers object until an empty line, charging every
 * line against one shared 256 KiB allowance.
 */
package app.http;

import java.io.EOFException;

import headers.Headers;
import headers.HeadersBuilder;
import stream.LineSource;

public final class HeaderReader {

    public final LineSource source;

    public long byteLimit;

    public HeaderReader(LineSource source) {
        this.source = source;
        // 256 KiB for all header lines together
        this.byteLimit = 262144L;
    }

    public Headers readHeaders() throws EOFException {
        final HeadersBuilder headers = new HeadersBuilder();

        while (true) {
            String line = this.source.readUtf8LineStrict(this.byteLimit);

            // The allowance shrinks with each line, so each later read is capped at whatever the
            // earlier lines left.
            this.byteLimit -= line.length();

            if (line.length() == 0) break;

            headers.addLine(line);
        }

        return headers.build();
    }

}

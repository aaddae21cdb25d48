/*
 * Wraps an HTTP response body so that closing it also disconnects its HttpURLConnection; reads
 * pass straight through to the wrapped stream.
 */
package com.fenreria.sdk;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * A response body that stays bound to its connection: closing it also disconnects.
 */
public final class ConnectionStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public ConnectionStream(InputStream input, HttpURLConnection connection) {
        super(input);
        this.connection = connection;
    }

    @Override
    public void close() throws IOException {
        // The finally block disconnects even when closing the stream throws or when in is null.
        try {
            if (this.in != null) {
                super.close();
            }
        } finally {
            this.connection.disconnect();
        }
    }
}

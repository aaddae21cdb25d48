/*
 * Mutable record for one HTTP exchange over HttpURLConnection: status, headers, body or error
 * text, buffered stream, byte counts, retries and timeouts. body starts null and closed starts
 * false.
 */
package com.fenreria.sdk;

import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;

public final class HttpResponse {
    public HttpURLConnection connection;
    public String body = null;
    public String errorMessage;
    public HashMap headers;
    public int statusCode;
    public boolean closed = false;
    public ByteArrayInputStream stream;
    public int retryCount;
    public int bytesRead;
    public int contentLength;
    public int connectTimeout;
    public int readTimeout;
}

/*
 * Sends one form-encoded POST on whichever thread runs it and reports the answer body or the
 * failure to the listeners. run builds the body from headers, opens the connection and publishes
 * it in the connection field, so cancel can disconnect it from another thread. cancel reports its
 * own error at once. The exception that the broken run then throws goes to the same errorListener,
 * which keeps only its first outcome, and canceled stops a success from being delivered.
 */
package requests;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import responses.ResponseListener;

/**
 * A POST of the fields in headers, form encoded, whose answer body goes to the listener as a
 * string; a failure or a cancel goes to the error listener.
 */
public final class ScanRequest implements Runnable {
    public final String url;
    public final ResponseListener listener;
    public final ResponseListener errorListener;
    public final HashMap headers = new HashMap();
    public String tag;
    /**
     * Volatile because cancel writes it from a thread other than the one in run.
     */
    public volatile boolean canceled = false;
    public HttpURLConnection connection;

    public ScanRequest(String url, ResponseListener listener, ResponseListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public final void cancel() {
        this.canceled = true;
        HttpURLConnection connection = this.connection;
        if (connection != null) {
            connection.disconnect();
        }
        this.errorListener.onErrorResponse(new IOException("canceled"));
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            Iterator iterator = this.headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // An ampersand goes before every pair but the first, so {a=1, b=x y} gives
                // a=1&b=x+y in HashMap order, and empty headers give an empty body.
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8"));
                body.append('=');
                body.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            // Published before the request is written so that a concurrent cancel can disconnect
            // it.
            this.connection = connection;
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream output = connection.getOutputStream();
            output.write(body.toString().getBytes("UTF-8"));
            output.close();
            int code = connection.getResponseCode();
            // Any code but 200, such as 201 or 404, ends in an IOException like "HTTP 404" that
            // reaches errorListener through the catch below.
            if (code != 200) {
                throw new IOException("HTTP " + code);
            }
            InputStream input = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            input.close();
            connection.disconnect();
            // A cancel that came during the read suppresses the success.
            if (!this.canceled) {
                this.listener.onResponse(bytes.toString("UTF-8"));
            }
        } catch (Exception e) {
            this.errorListener.onErrorResponse(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

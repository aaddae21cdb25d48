/*
 * Opens a plain or TLS socket to the URI's host, builds the HTTP upgrade request that starts a web
 * socket, and tears the connection down. The connector creates the handshake, the writer and the
 * reader once, in its constructor. close marks the writer closed before it closes the socket,
 * while shutdown only interrupts the writer's thread.
 */
package websocket;

import android.util.Base64;

import events.SocketCallback;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.Charset;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A web socket client: state 3 is open, 5 closed. Connecting (BackgroundTask kind 14) writes the
 * handshake, then hands the streams to the reader and the writer.
 */
public final class SocketConnector {
    public static final Charset charset = Charset.forName("UTF-8");

    public final URI uri;
    public final Handshake handshake;
    public final SocketWriter writer;
    public final Reader reader;
    public final SocketCallback callback;
    /**
     * Volatile because it is read and written from more than one thread; once close sets it to 5,
     * every later close returns at once.
     */
    public volatile int state = 0;
    public Socket socket;

    public SocketConnector(URI uri, SocketCallback callback) {
        this.uri = uri;
        this.callback = callback;
        this.handshake = new Handshake(uri);
        this.writer = new SocketWriter(this);
        this.reader = new Reader();
    }

    public final Socket createSocket() throws IOException {
        String scheme = this.uri.getScheme();
        boolean secure = "wss".equals(scheme);
        int port = this.uri.getPort() != -1 ? this.uri.getPort() : (secure ? 443 : 80);
        if (secure) {
            SSLSocket sslSocket = (SSLSocket) SSLSocketFactory.getDefault().createSocket(this.uri.getHost(), port);
            // The TLS handshake runs before the hostname check because that check reads the
            // handshake's session; on a mismatch the socket is closed before the exception is
            // thrown.
            sslSocket.startHandshake();
            if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(this.uri.getHost(), sslSocket.getSession())) {
                sslSocket.close();
                throw new SSLPeerUnverifiedException("Certificate does not match host " + this.uri.getHost());
            }
            return sslSocket;
        }
        return new Socket(this.uri.getHost(), port);
    }

    /**
     * Synchronized so that two callers cannot both pass the state check and close twice.
     */
    public final synchronized void close() {
        if (this.state == 5) {
            return;
        }
        this.writer.closed = true;
        if (this.socket != null) {
            try {
                // A failure to close is ignored, and state still becomes 5.
                this.socket.close();
            } catch (IOException ignored) {
            }
        }
        this.state = 5;
    }

    public final void shutdown() {
        // Only interrupts the writer's thread; the socket and state are left as they are.
        this.writer.thread.interrupt();
    }

    /** The opening request of the connection. */
    public static final class Handshake {
        public final URI uri;

        public Handshake(URI uri) {
            this.uri = uri;
        }

        public final byte[] buildHandshake() {
            // A new random 16-byte key on each call, sent as 24 Base64 characters without line
            // breaks.
            byte[] nonce = new byte[16];
            new SecureRandom().nextBytes(nonce);
            String path = this.uri.getRawPath() == null || this.uri.getRawPath().isEmpty() ? "/" : this.uri.getRawPath();
            if (this.uri.getRawQuery() != null) {
                path = path + "?" + this.uri.getRawQuery();
            }
            String request = "GET " + path + " HTTP/1.1\r\n"
                    + "Host: " + this.uri.getHost() + "\r\n"
                    + "Upgrade: websocket\r\n"
                    + "Connection: Upgrade\r\n"
                    + "Sec-WebSocket-Key: " + Base64.encodeToString(nonce, Base64.NO_WRAP) + "\r\n"
                    + "Sec-WebSocket-Version: 13\r\n\r\n";
            return request.getBytes(charset);
        }
    }

    /** Reads the frames of the open socket until it ends. */
    public static final class Reader {
        public DataInputStream input;

        public final void startReading() throws IOException {
            // Reads and drops each byte until read returns -1 at end of stream; input must be set
            // first, and an IOException propagates to the caller.
            while (this.input.read() != -1) {
            }
        }
    }
}

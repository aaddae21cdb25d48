// Stand-in for an internal part of Firebase (a service here): holds what its callers touch, does no network work.
package remoteconfig;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public class RealtimeClient {
    public static final int[] BACKOFF_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public interface Clock {
        long currentTimeMillis();
    }

    public interface AutoFetch {
        void listen();
    }

    public int retriesRemaining = 8;
    public ConfigMetadata metadata = new ConfigMetadata();
    public Clock clock = new Clock() {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    };

    public void setConnectionRunning(boolean running) {
    }

    public AutoFetch startAutoFetch(HttpURLConnection connection) {
        return new AutoFetch() {
            @Override
            public void listen() {
            }
        };
    }

    public static void closeStream(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    public static boolean isRetryable(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504;
    }

    public void recordFailedConnection(Date time) {
    }

    public void retryWhenBackoffEnds() {
    }

    /**
     * Ignores the error stream and always returns this fixed text, whereas Firebase's realtime
     * client reads the server's error message out of that stream.
     */
    public static String parseForbiddenMessage(InputStream errorStream) {
        return "Unable to connect to the server, access is forbidden.";
    }

    public void onConnectionError() {
    }
}

/*
 * Writes one session event as a single JSON object, with the id quoted and escaped by
 * JSONObject.quote and the microsecond timestamp as a bare number.
 */
package sessions;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes a session event as JSON.
 */
public final class SessionEncoding {
    public static final SessionEncoding encoder = new SessionEncoding();

    public final void encode(SessionRecord event, Writer writer) throws IOException {
        writer.write("{\"sessionId\":" + org.json.JSONObject.quote(event.sessionId) + ",\"timestampUs\":" + event.timestampUs + "}");
    }
}

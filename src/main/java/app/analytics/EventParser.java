package app.analytics;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Reads one JSON text into a tree; malformed text throws.
 */
public final class EventParser {
    public static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }
}

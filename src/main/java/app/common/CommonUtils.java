package app.common;

import app.json.JsonElement;
import app.json.JsonNullLiteral;
import app.json.JsonPrimitive;

/**
 * Small shared helpers.
 */
public final class CommonUtils {

    // Keeps the later error with the first one instead of losing it.
    public static void addSuppressed(Throwable first, Throwable later) {
        if (first != later) {
            first.addSuppressed(later);
        }
    }

    // A string as a JSON string value; null as the JSON null literal.
    public static JsonElement toJsonPrimitive(String value) {
        return value == null ? JsonNullLiteral.INSTANCE : new JsonPrimitive(value, true);
    }
}

/*
 * Keeps one JSON literal value and renders it as text: non-strings through String.valueOf, strings
 * quoted with escapes.
 */
package app.json;

/**
 * A JSON string, number or boolean; isString says whether it renders quoted.
 */
public final class JsonPrimitive extends JsonLiteral {
    public final Object value;
    public final boolean isString;

    public JsonPrimitive(Object value, boolean isString) {
        this.value = value;
        this.isString = isString;
    }

    @Override
    public final String render() {
        if (!this.isString) {
            // A null value renders as the bare word null; with isString set it would render as the
            // quoted text "null".
            return String.valueOf(this.value);
        }
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : String.valueOf(this.value).toCharArray()) {
            if (ch == '"' || ch == '\\') {
                sb.append('\\').append(ch);
            } else if (ch == '\n') {
                sb.append("\\n");
            } else if (ch < 0x20) {
                sb.append(String.format("\\u%04x", (int) ch));
            } else {
                sb.append(ch);
            }
        }
        return sb.append('"').toString();
    }
}

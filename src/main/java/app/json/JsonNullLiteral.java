/*
 * Singleton literal that renders as null; loading the class also runs one SdkUtils.register call
 * with a warning level.
 */
package app.json;

import com.fenreria.sdk.SdkUtils;

public final class JsonNullLiteral extends JsonLiteral {
    public static final JsonNullLiteral INSTANCE = new JsonNullLiteral();

    static {
        SdkUtils.register(2, LogLevel.WARNING);
    }

    @Override
    public final String render() {
        return "null";
    }
}

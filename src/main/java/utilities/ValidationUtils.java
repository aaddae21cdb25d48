// Stand-in for Firebase Realtime Database (a database service): checks of written values.
package utilities;

import database.DatabaseException;

import java.util.Map;
import java.util.regex.Pattern;

public final class ValidationUtils {
    public static final Pattern INVALID_PATH_PATTERN = Pattern.compile("[\\[\\]\\.#$]");

    /**
     * Walks map values recursively, so nested maps are checked at every depth. Only a NaN or
     * infinite Double throws; every other type passes unchecked, including map keys and lists.
     */
    public static void validateData(Object value) {
        if (value instanceof Map) {
            for (Object entry : ((Map) value).values()) {
                validateData(entry);
            }
        } else if (value instanceof Double && (((Double) value).isNaN() || ((Double) value).isInfinite())) {
            throw new DatabaseException("Invalid value: Value cannot be NaN, Inf or -Inf.");
        }
    }
}

/*
 * Appends each part to one StringBuilder in order. A null part appends the text null, and no parts
 * give an empty string.
 */
package text;

/**
 * Joins strings in order.
 */
public final class StringConcat {
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

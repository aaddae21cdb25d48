/*
 * Joins two strings into one token, keeping both parts alongside the joined value.
 */
package app.ads2;

import java.util.regex.Pattern;

/**
 * A token stored as "first!second".
 */
public final class StoredToken {
    public static final Pattern pattern = Pattern.compile("!");

    public final String first;
    public final String second;
    public final String value;

    public StoredToken(String first, String second) {
        this.first = first;
        this.second = second;
        // For example, "a" and "b" give "a!b".
        this.value = first + "!" + second;
    }
}

package store;

/** The info keys of the database connection. */
public final class KeyConstants {
    public static final String FIRST_KEY = "connected";
    public static final String SECOND_KEY = "authenticated";
}

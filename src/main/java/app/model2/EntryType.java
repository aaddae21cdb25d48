package app.model2;

/**
 * The kind of a key-value entry.
 */
public final class EntryType {
    public final String name;

    public EntryType(String name) {
        this.name = name;
    }
}

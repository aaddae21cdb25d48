package app.imagedecode;

/**
 * One option of Options: its id, the value used when it is not set, and how its value enters a
 * cache key. Options with the same id are equal.
 */
public final class OfflineCallback {
    public final String id;
    public final Object defaultValue;
    public final KeyUpdater updater;
    public volatile byte[] keyBytes;

    public OfflineCallback(String id, Object defaultValue, KeyUpdater updater) {
        this.id = id;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OfflineCallback && this.id.equals(((OfflineCallback) o).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + this.id + "'}";
    }
}

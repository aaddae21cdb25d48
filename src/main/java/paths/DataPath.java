package paths;

/**
 * A path in a data tree, such as "users/42".
 */
public final class DataPath {
    public final String path;

    public DataPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}

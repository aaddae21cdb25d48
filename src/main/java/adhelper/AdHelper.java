package adhelper;

/**
 * The helper that places and loads the native ads of a list adapter.
 */
public interface AdHelper {
    void refresh();
}

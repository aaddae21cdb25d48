package app.adlist;

import java.util.List;

/**
 * Told each list that a list adapter with ads commits.
 */
public interface ListHelper {
    void onListChanged(List list);
}

package app.collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The empty map a config table starts with.
 */
public final class DefaultMap extends AbstractMap {
    public static final DefaultMap instance = new DefaultMap();

    @Override
    public final Set entrySet() {
        return Collections.emptySet();
    }
}

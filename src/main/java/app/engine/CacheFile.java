package app.engine;

import java.io.File;
import java.util.HashMap;

/**
 * The files of a disk cache by key.
 */
public final class CacheFile {
    public final HashMap<Object, File> files = new HashMap<>();
}

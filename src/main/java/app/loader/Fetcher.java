package app.loader;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Opens a file as the data type it reads.
 */
public interface Fetcher {
    Class getDataClass();

    Object openDescriptor(File file) throws FileNotFoundException;
}

/*
 * Contract for writing a data object to a file under given Options.
 */
package app.imagedecode;

import java.io.File;

public interface FileWriter {
    boolean write(Object data, File file, Options options);
}

/*
 * Contract for a data source that runs an ImageTypeParser over itself.
 */
package app.imagedecode;

import java.io.IOException;

public interface ImageParser {
    int parse(ImageTypeParser imageTypeParser) throws IOException;
}

package app.decode;

import android.content.Context;
import java.io.File;

/**
 * Decodes an image file at about the given size.
 */
public interface Decoder {
    Object decode(Context context, File file, int width, int height);
}

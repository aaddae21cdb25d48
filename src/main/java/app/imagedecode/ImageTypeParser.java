/*
 * Contract for reading an image's type and orientation from either an InputStream or a ByteBuffer.
 * The orientation methods also receive an ArrayPool for their temporary byte arrays.
 */
package app.imagedecode;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
    ImageType getType(InputStream is) throws IOException;

    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;

    ImageType getType(ByteBuffer buffer) throws IOException;

    int getOrientation(ByteBuffer buffer, ArrayPool byteArrayPool) throws IOException;
}

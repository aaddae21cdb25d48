/*
 * Reads an image's orientation from a file held behind a rewindable descriptor. parse rewinds the
 * descriptor, wraps it in a pooled buffered stream and hands that stream to the given
 * ImageTypeParser. Afterwards, whether or not parsing threw, it closes the stream and rewinds the
 * descriptor again so the next reader starts at the beginning.
 */
package app.imagedecode;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class FileImageParser implements ImageParser {
    public final ParcelFileDescriptorRewinder descriptor;
    public final ArrayPool pool;

    public FileImageParser(ParcelFileDescriptorRewinder descRewinder, ArrayPool pool) {
        this.descriptor = descRewinder;
        this.pool = pool;
    }

    @Override
    public int parse(ImageTypeParser parser) throws IOException {
        // Starting at null lets the finally block tell whether a stream was ever opened; if
        // rewinding or opening throws, there is nothing to close.
        RecyclableBufferedInputStream inputStream = null;

        int orientation;
        try {
            inputStream = new RecyclableBufferedInputStream(new FileInputStream(this.descriptor.rewindAndGet().getFileDescriptor()), this.pool);
            orientation = parser.getOrientation(inputStream, this.pool);
        } finally {
            if(inputStream != null) {
                // Close errors are swallowed so they replace neither the result nor an exception
                // already thrown by the parser.
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                    ;
                }
            }

            // The second rewind runs even when parsing failed, leaving the descriptor at its start
            // for later users.
            this.descriptor.rewindAndGet();
        }

        return orientation;
    }
}

package app.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Writes byte buffers to files.
 */
public abstract class ByteBufferUtil {
    public static final AtomicReference bufferRef = new AtomicReference();

    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        buffer.position(0);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw"); FileChannel channel = raf.getChannel()) {
            channel.write(buffer);
            channel.truncate(channel.position());
            channel.force(false);
        } finally {
            buffer.position(0);
        }
    }
}

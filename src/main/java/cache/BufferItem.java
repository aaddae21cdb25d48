package cache;

/**
 * Reusable buffer entry handed out and taken back by a pool.
 */
public final class BufferItem {
    public byte[] data;
}

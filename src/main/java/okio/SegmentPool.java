package okio;

import java.util.concurrent.atomic.AtomicReference;

/** A pool of unused segments, split into buckets chosen by thread id. */
public abstract class SegmentPool {
    /** The maximum number of bytes to pool in one bucket. */
    private static final long MAX_SIZE = 64 * 1024; // 64 KiB.

    /** A sentinel marking a bucket as locked by a thread. */
    public static final Segment EMPTY = new Segment(new byte[0], 0, 0, false);

    /** The number of buckets, a power of two. */
    public static final int BUCKET_COUNT = Integer.highestOneBit(
            Runtime.getRuntime().availableProcessors() * 2 - 1);

    /**
     * Each bucket holds the head of a linked stack of free segments: null when empty, EMPTY while
     * take() holds it.
     */
    public static final AtomicReference<Segment>[] hashBuckets;

    static {
        // Initialize buckets.
        @SuppressWarnings("unchecked") AtomicReference<Segment>[] buckets =
                new AtomicReference[BUCKET_COUNT];
        for (int i = 0; i < buckets.length; i++) {
            buckets[i] = new AtomicReference<>();
        }
        hashBuckets = buckets;
    }

    public static final void recycle(Segment segment) {
        // Only segments unlinked from every list may be pooled, since next is overwritten below.
        if (!(segment.next == null && segment.prev == null)) throw new IllegalArgumentException("Failed requirement.");
        if (segment.shared) {
            return; // This segment cannot be recycled.
        }

        // The mask works because BUCKET_COUNT is a power of two; with 8 buckets, thread id 13 maps
        // to bucket 5.
        AtomicReference<Segment> bucket = hashBuckets[(int) (Thread.currentThread().getId() & (BUCKET_COUNT - 1))];
        Segment oldSegment = bucket.get();
        if (oldSegment == EMPTY) {
            return; // Another thread holds this bucket.
        }

        // The head segment's limit holds the number of bytes pooled in this bucket.
        int oldByteCount = oldSegment != null ? oldSegment.limit : 0;
        if (oldByteCount >= MAX_SIZE) {
            return; // Pool is full.
        }

        // Replace the head segment with the one being recycled.
        segment.next = oldSegment;
        segment.pos = 0;
        // The head's limit is a running total; with one segment already pooled, the new head
        // records 16384.
        segment.limit = oldByteCount + 8192;
        boolean swapSucceeded = false;
        // Retries only a spurious CAS failure; if another thread changed the bucket, the segment
        // is dropped instead of pooled.
        while (!swapSucceeded) {
            swapSucceeded = bucket.compareAndSet(oldSegment, segment);
            if (!swapSucceeded && bucket.get() != oldSegment) {
                segment.next = null;
                break;
            }
        }
    }

    /** Removes a free segment from the pool and returns it. Returns a new segment if the pool is empty. */
    public static final Segment take() {
        AtomicReference<Segment> bucket = hashBuckets[(int) (Thread.currentThread().getId() & (BUCKET_COUNT - 1))];
        // Storing EMPTY acts as a lock, and recycle() backs off while it is set.
        Segment first = bucket.getAndSet(EMPTY);
        if (first == EMPTY) {
            // We failed to acquire the lock. Don't take a pooled segment.
            return new Segment();
        } else if (first == null) {
            // We acquired the lock but the pool was empty. Unlock and return a new segment.
            bucket.set(null);
            return new Segment();
        } else {
            // We acquired the lock and the pool was not empty. Pop the first element and return it.
            bucket.set(first.next);
            // Clears pool links and the byte total so the caller gets a plain segment.
            first.next = null;
            first.limit = 0;
            return first;
        }
    }

}

/*
 * Task that rewinds the thread's cache buffer to empty and then starts the thread.
 */
package com.fenreria.sdk;

public final class ResetAndStartTask extends BaseTask
{
  public final AdThread thread;

  @Override
  public final void resetAndStart() {
    FileCacheReader fileCacheReader = this.thread.cacheReader;
    // Offset and count are zeroed under the reader's lock, so code that synchronizes on the reader
    // never sees half a reset. The reset happens before start, so the thread begins with an empty
    // buffer.
    synchronized (fileCacheReader) {
      fileCacheReader.cache.offset = 0;
      FrameBuffer cache = fileCacheReader.cache;
      cache.count = 0;
    }
    this.thread.start();
  }

  public ResetAndStartTask(AdThread thread, AdThread parent) {
    super(parent);
    this.thread = thread;
  }
}

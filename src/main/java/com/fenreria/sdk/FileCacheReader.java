/*
 * Opens a file through a FrameBuffer and reports its length, offset, capacity, position and
 * emptiness, each under the object lock. close clears the buffer's data and entry list and drops
 * the buffer, after which isClosed returns true. The constructor throws GifException with code 1
 * when the file is missing and code 2 when load returns 2.
 */
package com.fenreria.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.Buffer;
import java.util.ArrayList;

public final class FileCacheReader {
   public FrameBuffer cache = new FrameBuffer();

   public final synchronized int getLength() {
      return this.cache.length;
   }

   public final synchronized int getOffset() {
      return this.cache.offset;
   }

   public final synchronized int getCapacity() {
      return this.cache.capacity;
   }

   public final synchronized int getPosition() {
      return this.cache.position;
   }

   public final synchronized boolean isEmpty() {
      return this.cache.size == 0;
   }

   public final synchronized boolean isClosed() {
      return this.cache == null;
   }

   public final synchronized void close() {
      FrameBuffer buffer = this.cache;
      ((Buffer) buffer.data).clear();
      ArrayList entries = buffer.entries;
      if (entries != null) {
         entries.clear();
      }

      this.cache = null;
   }

   /**
    * Neither flush nor sync does anything.
    */
   public final synchronized void flush() {
   }

   public final synchronized void sync() {
   }

   public FileCacheReader(String path) throws GifException {
      File file = new File(path);

      try {
         FileInputStream stream = new FileInputStream(file);
         if (this.cache.load(stream, (int) file.length()) == 2) {
            throw new GifException(2, "open error");
         }
      } catch (FileNotFoundException e) {
         throw new GifException(1, e.getMessage());
      }
   }

   @Override
   public final void finalize() throws Throwable {
      try {
         this.close();
      } finally {
         super.finalize();
      }
   }
}

/*
 * Forward-only, read-only iterator that counts down from the descriptor's size and turns that
 * count back into an ascending index.
 */
package metadata;

import java.util.Iterator;

// Mode 0 walks the element descriptors, any other mode walks the element names.
final public class DescriptorIterator implements Iterator {
   public final Descriptor descriptor;
   public int remaining;
   public final int mode;

   public DescriptorIterator(Descriptor descriptor, int mode) {
      this.mode = mode;
      if (mode != 1) {
         this.descriptor = descriptor;
         // Both branches store the same values, and the countdown starts at the descriptor's
         // current size.
         this.remaining = descriptor.getSize();
      } else {
         this.descriptor = descriptor;
         this.remaining = descriptor.getSize();
      }

   }

   @Override
   public final boolean hasNext() {
      boolean hasMore = false;
      switch(this.mode) {
      case 0:
         if (this.remaining > 0) {
            hasMore = true;
         }

         return hasMore;
      default:
         if (this.remaining > 0) {
            hasMore = true;
         }

         return hasMore;
      }
   }

   @Override
   public final Object next() {
      switch(this.mode) {
      case 0:
         Descriptor current = this.descriptor;
         // The index is size minus remaining, taken before the decrement. With size 3 this yields
         // 0, 1, 2, and then hasNext is false. Callers must check hasNext, since next has no bound
         // check of its own.
         return current.getArgument(current.getSize() - this.remaining--);
      default:
         current = this.descriptor;
         return current.getName(current.getSize() - this.remaining--);
      }
   }

   @Override
   public final void remove() {
      switch(this.mode) {
      case 0:
         // Removal always throws, whatever the mode.
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}

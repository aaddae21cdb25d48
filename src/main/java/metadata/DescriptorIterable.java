/*
 * Iterable over a Descriptor's elements. Each call to iterator creates a fresh DescriptorIterator,
 * so several passes can run independently.
 */
package metadata;

import java.util.Iterator;

final public class DescriptorIterable implements Iterable
{
    public final int mode;
    public final Descriptor descriptor;
    
    public DescriptorIterable(final Descriptor descriptor, final int mode) {
        this.mode = mode;
        this.descriptor = descriptor;
    }
    
    @Override
    public final Iterator iterator() {
        // Mode 0 walks argument descriptors, and every other mode value becomes mode 1, which
        // walks names.
        switch (this.mode) {
            case 0: {
                return new DescriptorIterator(this.descriptor, 0);
            }
            default: {
                return new DescriptorIterator(this.descriptor, 1);
            }
        }
    }
}

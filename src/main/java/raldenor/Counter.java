/*
 * Abstract counter whose storage belongs to subclasses. increment reads the count and writes it
 * back plus one; for example, 4 becomes 5.
 */
package raldenor;

public abstract class Counter {
    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }

    public abstract Object getSlot();

    public abstract void setCount(int n);

    public abstract int getCount();
}

package helpers;

/**
 * A set with open addressing and linear probing. keys has empty null slots; mask is its length
 * minus one. The hash is the one CompositeDisposable.remove uses to find a key.
 */
public final class OpenHashSet {
    public int mask;
    public int size;
    public int maxSize;
    public Object[] keys;

    public OpenHashSet() {
        this.mask = 15;
        this.maxSize = 12;
        this.keys = new Object[16];
    }

    static int mix(int x) {
        int h = x * -1640531527;
        return h ^ (h >>> 16);
    }

    public boolean add(Object value) {
        Object[] a = this.keys;
        int m = this.mask;
        int pos = mix(value.hashCode()) & m;
        Object curr = a[pos];
        if (curr != null) {
            if (curr.equals(value)) {
                return false;
            }
            while (true) {
                pos = (pos + 1) & m;
                curr = a[pos];
                if (curr == null) {
                    break;
                }
                if (curr.equals(value)) {
                    return false;
                }
            }
        }
        a[pos] = value;
        if (++this.size >= this.maxSize) {
            rehash();
        }
        return true;
    }

    void rehash() {
        Object[] a = this.keys;
        int newCap = a.length << 1;
        int m = newCap - 1;
        Object[] b = new Object[newCap];
        for (Object o : a) {
            if (o != null) {
                int pos = mix(o.hashCode()) & m;
                while (b[pos] != null) {
                    pos = (pos + 1) & m;
                }
                b[pos] = o;
            }
        }
        this.mask = m;
        this.maxSize = (int) (newCap * 0.75f);
        this.keys = b;
    }

    // Empties slot pos and moves later entries of the same probe run back into the gap.
    public boolean removeEntry(int pos, int m, Object[] a) {
        this.size--;
        while (true) {
            int last = pos;
            pos = (pos + 1) & m;
            Object curr;
            while (true) {
                curr = a[pos];
                if (curr == null) {
                    a[last] = null;
                    return true;
                }
                int slot = mix(curr.hashCode()) & m;
                if (last <= pos ? (last >= slot || slot > pos) : (last >= slot && slot > pos)) {
                    break;
                }
                pos = (pos + 1) & m;
            }
            a[last] = curr;
        }
    }
}

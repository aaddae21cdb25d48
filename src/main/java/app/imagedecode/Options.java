/*
 * Holds option values keyed by OfflineCallback objects and serves as a cache Key. Equality and
 * hash come from the backing map alone. updateDigest feeds each entry into a MessageDigest through
 * that option's own KeyUpdater, and getValue falls back to the option's default when it is absent.
 */
package app.imagedecode;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public void updateDigest(MessageDigest md) {
        // Entries are digested in the map's index order, so the digest depends on the map's
        // contents and their order.
        for(int i = 0; i < this.values.size(); ++i) {
            OfflineCallback option = (OfflineCallback)this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            KeyUpdater upd = option.updater;
            // Key bytes are encoded on the first digest and cached on the option object, so later
            // digests reuse them, and so does every Options instance that holds the same option.
            if(option.keyBytes == null) {
                option.keyBytes = option.id.getBytes(Key.CHARSET);
            }

            upd.update(option.keyBytes, value, md);
        }

    }

    public Object getValue(OfflineCallback option) {
        // containsKey is used instead of a null check, so an explicitly stored null comes back as
        // null rather than as the default.
        return this.values.containsKey(option)?this.values.get(option):option.defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof Options) {
            Options other = (Options)o;
            return this.values.equals(other.values);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + "}";
    }
}

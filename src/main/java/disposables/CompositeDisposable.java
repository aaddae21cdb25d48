/*
 * Container that disposes a group of disposables together. Kind 0 stores them in an OpenHashSet
 * and any other kind in a LinkedList, both kept in the untyped items field. An add after disposal
 * disposes the newcomer at once. dispose marks the container, detaches the collection under the
 * lock, then disposes each member outside it and collects the failures. The volatile flag is read
 * without locking, so methods check it and then check again inside synchronized blocks.
 */
package disposables;

import com.bumptech.glide.d_2;

import exceptions.CompositeException;

import helpers.ExceptionHelper;
import helpers.OpenHashSet;

import internal.DisposableContainer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    public Object items;
    /**
     * Volatile so the unlocked fast-path checks see a disposal made on another thread.
     */
    public volatile boolean disposed;

    public final int kind;

    public CompositeDisposable(int kind) {
        this.kind = kind;
    }
    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0: {
                if (!disposed) {
                    OpenHashSet set;
                    List<Throwable> errors = null;
                    // Taking the set out under the lock means a concurrent add either lands in the
                    // set before it is taken, or sees disposed and disposes its own item. Members
                    // are disposed after the lock is released, so the lock is not held while their
                    // code runs.
                    synchronized (this) {
                        if (disposed) {
                            return;
                        }
                        disposed = true;
                        set = (OpenHashSet) items;
                        items = null;
                    }

                    if (set != null) {
                        // keys is the raw table, so empty slots hold null and the instanceof check
                        // skips them.
                        for (Object o : set.keys) {
                            if (o instanceof Disposable) {
                                try {
                                    ((Disposable) o).dispose();
                                } catch (Throwable ex) {
                                    d_2.M(ex);
                                    if (errors == null) {
                                        errors = new ArrayList<>();
                                    }
                                    errors.add(ex);
                                }
                            }
                        }
                        if (errors != null) {
                            // Every member is tried before anything is thrown. A single failure is
                            // rethrown through ExceptionHelper.wrap; three failing members, for
                            // example, yield one CompositeException listing all three.
                            if (errors.size() == 1) {
                                throw ExceptionHelper.wrap(errors.get(0));
                            }
                            throw new CompositeException(errors);
                        }
                    }
                }
                break;
            }
            default: {
                disposeAllItems();
            }
        }

    }

    public boolean add(Disposable d) {
        switch (kind) {
            case 0: {
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            OpenHashSet set = (OpenHashSet) items;
                            if (set == null) {
                                set = new OpenHashSet();
                                items = set;
                            }

                            set.add(d);
                            return true;
                        }
                    }
                }
                // This point is reached only when the container is already disposed, so the item
                // is disposed now and false tells the caller it was not stored.
                d.dispose();
                return false;
            }
            default: return tryAdd(d);
        }
    }

    public boolean remove(Disposable d) {
        switch (kind) {
            case 0: {
                if (d == null) {
                    throw new NullPointerException("Disposable item is null");
                }
                if (disposed) {
                    return false;
                }
                synchronized (this) {
                    if (disposed) {
                        return false;
                    }

                    OpenHashSet set = (OpenHashSet) items;
                    if (set == null) {
                        return false;
                    }
                    // linear probing lookup of d in the hash set
                    Object[] keys = set.keys;
                    int mask = set.mask;
                    // The slot must be computed exactly as OpenHashSet places keys, or items that
                    // are present would be reported missing.
                    int hash = d.hashCode() * -1640531527;
                    int pos = (hash ^ hash >>> 16) & mask;
                    Object current = keys[pos];
                    if (current == null) {
                        return false;
                    }
                    // Probing moves one slot at a time and wraps through the mask; with mask 15, a
                    // search at slot 15 continues at slot 0. An empty slot proves d is absent.
                    while (!current.equals(d)) {
                        pos = pos + 1 & mask;
                        current = keys[pos];
                        if (current == null) {
                            return false;
                        }
                    }
                    // Matching uses equals, so an equal but distinct disposable is removed too.
                    set.removeEntry(pos, mask, keys);
                }
                return true;
            }
            default: return removeItem(d);
        }

    }

    public boolean removeAndDispose(Disposable d) {
        switch (kind) {
            case 0: {
                // Only an item that was actually removed gets disposed, so passing one that is not
                // in the container leaves it untouched.
                if (remove(d)) {
                    d.dispose();
                    return true;
                }
                return false;
            }
            default: {
                if (remove(d)) {
                    d.dispose();
                    return true;
                }
                return false;
            }
        }
    }
    
    /**
     * Same steps as the set-based dispose, but the list is walked directly, so members are
     * disposed in the order they were added.
     */
    private void disposeAllItems() {
        if (disposed) {
            return;
        }
        List<Disposable> items;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            items = (List<Disposable>) this.items;
            
            this.items = null;
        }
        if (items != null) {
            List<Throwable> errors = null;
            for (Disposable d: items) {
                try {
                    d.dispose();
                } catch (Throwable ex) {
                    d_2.M(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
            if (errors != null) {
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrap(errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }
    
    private boolean tryAdd(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> items = (List<Disposable>) this.items;
                    // The list is created on the first add, so an unused container allocates
                    // nothing.
                    if (items == null) {
                        items = new LinkedList<>();
                        this.items = items;
                    }
                    items.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }
    
    private boolean removeItem(Disposable d) {
        if (d == null) {
            throw new NullPointerException("Disposable item is null");
        }
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> items = (List<Disposable>) this.items;
            // List.remove drops only the first equal entry, so an item added twice is still held
            // once after one removal.
            if (items == null || !items.remove(d)) {
                return false;
            }
        }
        return true;
    }
}

package rx.internal;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;

/**
 * Helpers for a field or AtomicReference that holds the current Disposable; DISPOSED marks it
 * disposed for good, and any Disposable set later is disposed at once.
 */
public final class TaskExecutor implements Disposable {

    public static final TaskExecutor DISPOSED = new TaskExecutor();

    private TaskExecutor() {
    }

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }

    // Sets d unless the reference is disposed; the previous one is not disposed.
    public static boolean set(AtomicReference field, Disposable d) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
    }

    // Sets d in place of the previous one without disposing that.
    public static boolean replace(AtomicReference field, Disposable d) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    // Sets d only into an empty reference; a second Disposable is disposed and reported.
    public static boolean setOnce(AtomicReference field, Disposable d) {
        if (d == null) {
            throw new NullPointerException("d is null");
        }
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != DISPOSED) {
                new IllegalStateException("Disposable already set!").printStackTrace();
            }
            return false;
        }
        return true;
    }

    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }

    // True when next may be accepted: there was no upstream yet.
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            new NullPointerException("next is null").printStackTrace();
            return false;
        }
        if (current != null) {
            next.dispose();
            new IllegalStateException("Disposable already set!").printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}

package app.tasks;

/**
 * A state holding nothing but an optional list of waiters.
 */
public final class EmptyState {
    public final Object list;

    public EmptyState(Object list) {
        this.list = list;
    }
}

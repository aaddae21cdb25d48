package app.relay;

import java.util.ArrayList;
import java.util.List;

import h5.DeferredSource;

/**
 * Keeps the handlers waiting for a deferred value.
 */
public final class LazyProvider implements DeferredSource {
    public final List handlers = new ArrayList();

    public final synchronized void addHandler(Object handler) {
        this.handlers.add(handler);
    }
}

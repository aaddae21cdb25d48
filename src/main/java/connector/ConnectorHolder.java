package connector;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a deferred delegate until the real provider becomes available.
 */
public final class ConnectorHolder {
    public final AtomicReference<Object> delegate = new AtomicReference<>();
}

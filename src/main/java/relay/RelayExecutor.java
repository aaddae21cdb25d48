package relay;

import java.util.concurrent.Callable;

/**
 * A value made on first use and kept: get makes it once, later calls return the same one.
 */
public final class RelayExecutor {
    public final Callable factory;
    public Object value;

    public RelayExecutor(Callable factory) {
        this.factory = factory;
    }

    public final synchronized Object get() {
        if (this.value == null) {
            try {
                this.value = this.factory.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return this.value;
    }
}

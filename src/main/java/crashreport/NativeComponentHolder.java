package crashreport;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the native crash reporting component once its provider delivers it.
 */
public final class NativeComponentHolder {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}

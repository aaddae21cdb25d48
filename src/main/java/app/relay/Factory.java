package app.relay;

import app.components.NativeViewHolder;

/**
 * Builds one component from the components it depends on.
 */
public interface Factory {
    Object create(NativeViewHolder holder);
}

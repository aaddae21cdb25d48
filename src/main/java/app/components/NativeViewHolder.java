package app.components;

import java.util.Set;

/**
 * What a component factory is given to build its component: the other components it depends on.
 */
public interface NativeViewHolder {
    Set setOf(Class type);
}

package app.components;

import java.util.Set;

import app.inject.Provider;
import app.relay.Dependency;

/**
 * What a component factory is given to build its component: the other components it depends on.
 */
public interface NativeViewHolder {
    Set setOf(Class type);

    Object get(Class type);

    Object get(Dependency key);

    Provider getProvider(Class type);
}

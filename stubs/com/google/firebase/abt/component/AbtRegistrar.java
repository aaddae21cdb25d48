// Stand-in for Firebase A/B testing's component registrar (a Firebase service): its component is a plain object with nothing to set up.
package com.google.firebase.abt.component;

public final class AbtRegistrar {
    // The component built for the given container.
    public static Object a(Object container) {
        return new AbtRegistrar();
    }
}

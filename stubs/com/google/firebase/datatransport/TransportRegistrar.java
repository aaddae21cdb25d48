// Stand-in for Firebase data transport's component registrar (a Firebase service): its component is a plain object with nothing to set up.
package com.google.firebase.datatransport;

public final class TransportRegistrar {
    // The component built for the given container.
    public static Object a(Object container) {
        return new TransportRegistrar();
    }
}

// Stand-in for Firebase sessions's component registrar (a Firebase service): its component is a plain object with nothing to set up.
package com.google.firebase.sessions;

public final class FirebaseSessionsRegistrar {
    // The component built for the given container.
    public static Object a(Object container) {
        return new FirebaseSessionsRegistrar();
    }
}

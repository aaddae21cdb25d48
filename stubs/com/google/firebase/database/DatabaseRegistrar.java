// Stand-in for Firebase Realtime Database's component registrar (a Firebase service): its component is a plain object with nothing to set up.
package com.google.firebase.database;

public final class DatabaseRegistrar {
    // The component built for the given container.
    public static Object a(Object container) {
        return new DatabaseRegistrar();
    }
}

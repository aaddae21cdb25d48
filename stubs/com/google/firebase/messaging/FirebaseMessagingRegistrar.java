// Stand-in for Firebase Cloud Messaging's component registrar (a Firebase service): its component is a plain object with nothing to set up.
package com.google.firebase.messaging;

public final class FirebaseMessagingRegistrar {
    // The component built for the given container.
    public static Object a(Object container) {
        return new FirebaseMessagingRegistrar();
    }
}

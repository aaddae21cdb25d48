// Stand-in for Firebase installations's component registrar (a Firebase service): its component is a plain object with nothing to set up.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    // The component built for the given container.
    public static Object a(Object container) {
        return new FirebaseInstallationsRegistrar();
    }
}

// Stand-in for Firebase Remote Config's registrar (a Firebase service): its component is a plain object with nothing to set up.
package com.google.firebase.remoteconfig;

public final class RemoteConfigRegistrar {
    // The remote config component built from its dependency and container.
    public static Object a(Object dependency, Object container) {
        return new RemoteConfigRegistrar();
    }
}

package bridge;

import java.lang.reflect.Method;
import java.util.HashMap;

import jsbridge.JsbMethod;

/**
 * Routes bridge calls to the target's methods marked with JsbMethod, by name, with the permission
 * bits each one needs. handler parses the calls.
 */
public final class Dispatcher {
    public final Object target;
    public final Object handler;
    public final HashMap methods = new HashMap();
    public final HashMap permissions = new HashMap();

    public Dispatcher(Object target, Object handler) {
        this.target = target;
        this.handler = handler;
        for (Method method : target.getClass().getMethods()) {
            JsbMethod mark = method.getAnnotation(JsbMethod.class);
            if (mark != null) {
                this.methods.put(mark.name(), method);
                this.permissions.put(mark.name(), Long.valueOf(mark.permission()));
            }
        }
    }
}

// Stand-in for an internal part of Firebase (a service here): holds what its callers touch, does no network work.
package logging;

import java.util.HashMap;
import java.util.Map;

public class ErrorLogger {
    public final Map<String, Object> pending = new HashMap<>();
}

/*
 * Creates an AdController with variant 0 for the given placement id and provides a static raw map
 * named instances.
 */
package mirevel;

import java.util.HashMap;

public final class AdapterRegistry {
    public static final HashMap instances = new HashMap();
    public final AdController controller;

    public AdapterRegistry(String id) {
        this.controller = new AdController(id, 0);
    }
}

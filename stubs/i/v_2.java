// Stand-in for Firebase Realtime Database (a database service): turns a plain value into a node.
package i;

import java.util.Map;

public final class v_2 {
    public static x4.q_2 a(Object o) {
        if (o == null) {
            return x4.i_2.e;
        }
        if (o instanceof String) {
            return new x4.t_2((String) o, x4.i_2.e);
        }
        if (o instanceof Long || o instanceof Integer) {
            return new x4.m_2(((Number) o).longValue(), x4.i_2.e);
        }
        if (o instanceof Number) {
            return new x4.h_2(((Number) o).doubleValue(), x4.i_2.e);
        }
        if (o instanceof Map && ((Map) o).containsKey(".sv")) {
            return new x4.g_2(o, x4.i_2.e);
        }
        throw new l4.b_2("Failed to parse node with class " + o.getClass());
    }
}

// Stand-in for Firebase Realtime Database (a database service): a plain object's public fields as a map.
package mapper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

public final class UserSerializer {
    public static Object serialize(Object value) {
        LinkedHashMap map = new LinkedHashMap();
        for (Field field : value.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                map.put(field.getName(), field.get(value));
            } catch (IllegalAccessException ignored) {
            }
        }
        return map;
    }
}

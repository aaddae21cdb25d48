// Stand-in for Firebase Realtime Database (a database service): a written value's keys must be valid.
package core;

import database.DatabaseException;

import mapper.UserSerializer;

import java.util.Map;

public final class WritePathValidator {
    public final DatabasePath path;

    public WritePathValidator(DatabasePath path) {
        this.path = path;
    }

    public void validate(Object value) {
        // A map is checked as it is; any other value is first turned into plain data, and the key
        // check runs only if that result is a map.
        Object data = value instanceof Map ? value : UserSerializer.serialize(value);
        if (data instanceof Map) {
            for (Object key : ((Map) data).keySet()) {
                String name = String.valueOf(key);
                // Only the top-level keys are checked: an empty key, or one holding [, ], ., #, $
                // or /, is rejected with the path in the message.
                if (name.isEmpty() || name.matches(".*[\\[\\]\\.#$/].*")) {
                    throw new DatabaseException("Invalid key: " + name + " at " + this.path);
                }
            }
        }
    }
}

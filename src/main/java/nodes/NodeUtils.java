// Stand-in for Firebase Realtime Database (a database service): turns plain values into nodes.
package nodes;

import collection.ArraySortedMap;

import database.DatabaseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import snapshot.BooleanNode;
import snapshot.ChildKey;
import snapshot.ChildrenNode;
import snapshot.DoubleNode;
import snapshot.EmptyNode;
import snapshot.LongNode;
import snapshot.Node;
import snapshot.StringNode;

/**
 * Maps a plain Java value to a node by its runtime type, checked in a fixed order: null gives the
 * empty node, String, Integer or Long, Float or Double, and Boolean give leaf nodes carrying the
 * given priority, and a Map recurses. Any other class, such as a List or a Short, throws
 * DatabaseException.
 */
public final class NodeUtils {
    public static Node createNode(Object value, Node priority) {
        if (value == null) {
            return EmptyNode.empty;
        }
        if (value instanceof String) {
            return new StringNode((String) value, priority);
        }
        if (value instanceof Long || value instanceof Integer) {
            return new LongNode(((Number) value).longValue(), priority);
        }
        if (value instanceof Double || value instanceof Float) {
            return new DoubleNode(Double.valueOf(((Number) value).doubleValue()), priority);
        }
        if (value instanceof Boolean) {
            return new BooleanNode((Boolean) value, priority);
        }
        if (value instanceof Map) {
            ArrayList keys = new ArrayList();
            HashMap children = new HashMap();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry child = (Map.Entry) entry;
                // Children are built without a priority, and a child that comes out empty is
                // dropped, so its key never appears; this covers a null value and a map whose
                // entries are all null.
                Node node = createNode(child.getValue(), EmptyNode.empty);
                if (!node.isEmpty()) {
                    // Keys go through String.valueOf first, so a map key 7 becomes the child key
                    // "7".
                    ChildKey key = ChildKey.fromString(String.valueOf(child.getKey()));
                    keys.add(key);
                    children.put(key, node);
                }
            }
            // ArraySortedMap gets the keys and children together with NAME_ONLY_COMPARATOR, so the
            // map's iteration order is not what fixes the children's order.
            return new ChildrenNode(ArraySortedMap.buildFrom(keys, children, ChildrenNode.NAME_ONLY_COMPARATOR), priority);
        }
        throw new DatabaseException("Failed to parse node with class " + value.getClass());
    }
}

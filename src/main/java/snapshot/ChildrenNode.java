/*
 * A tree node whose value is the map of its children's values, built recursively in the sorted
 * map's key order.
 */
package snapshot;

import java.util.LinkedHashMap;
import java.util.Map;

import collection.ImmutableSortedMap;
import com.fenreria.sdk.KeyIndex;

/**
 * A node with named children, kept sorted by key.
 */
public final class ChildrenNode implements Node {

    public static final KeyIndex NAME_ONLY_COMPARATOR = new KeyIndex();

    public final ImmutableSortedMap children;
    public final Node priority;

    public ChildrenNode(ImmutableSortedMap children, Node priority) {
        this.children = children;
        this.priority = priority;
    }

    @Override
    public boolean isEmpty() {
        return this.children.size() == 0;
    }

    @Override
    public Node getPriority() {
        return this.priority;
    }

    /**
     * Never returns null: a missing child yields the shared EmptyNode.empty.
     */
    public Node getImmediateChild(ChildKey key) {
        Node child = (Node) this.children.get(key);
        return child != null ? child : EmptyNode.empty;
    }

    // The children's values by name, in key order.
    @Override
    public Object getValue() {
        // LinkedHashMap keeps the sorted map's index order. With no children the result is an
        // empty map rather than null, and empty children map to null values.
        Map<String, Object> values = new LinkedHashMap<>();
        for (int i = 0; i < this.children.size(); i++) {
            values.put(((ChildKey) this.children.keyAt(i)).key, ((Node) this.children.valueAt(i)).getValue());
        }
        return values;
    }
}

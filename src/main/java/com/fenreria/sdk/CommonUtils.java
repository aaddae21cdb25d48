package com.fenreria.sdk;

import java.util.Map;

import app.init.AdUtils;
import database.DatabaseException;
import snapshot.DeferredValueNode;
import snapshot.DoubleNode;
import snapshot.EmptyNode;
import snapshot.LongNode;
import snapshot.Node;
import snapshot.StringNode;

/**
 * Shared helpers of the ad SDK.
 */
public final class CommonUtils {

    /**
     * A priority is empty, a string, a number (kept as a double) or a deferred server value;
     * anything else is refused.
     */
    public static Node parsePriority(Object path, Object value) {
        Node priority = AdUtils.parseNode(value);
        if (priority instanceof LongNode) {
            priority = new DoubleNode((double) ((LongNode) priority).value, EmptyNode.empty);
        }
        if (priority.isEmpty() || priority instanceof StringNode || priority instanceof DoubleNode
                || priority instanceof DeferredValueNode) {
            return priority;
        }
        throw new DatabaseException("Invalid Firebase Database priority" + (path != null ? " at " + path : "") + " (must be a string, double, ServerValue, or null)");
    }
}

// Stand-in for Firebase Realtime Database (a database service): a node of the tree of pending transactions, by path.
package tree;

import java.util.HashMap;

import core.DatabasePath;
import visitor.TreeVisitor;

public final class AdLoadCallback2 {
    public final Object parent;
    public final DatabasePath path;
    public final HashMap children = new HashMap();

    public AdLoadCallback2(Object parent, DatabasePath path) {
        this.parent = parent;
        this.path = path;
    }

    public DatabasePath getPath() {
        return this.path;
    }

    // The node at path, made on the way when missing.
    public AdLoadCallback2 subTree(DatabasePath path) {
        AdLoadCallback2 node = this;
        DatabasePath at = this.path;
        for (Object key : path.segments) {
            at = at.child(key.toString());
            AdLoadCallback2 child = (AdLoadCallback2) node.children.get(key.toString());
            if (child == null) {
                child = new AdLoadCallback2(node, at);
                node.children.put(key.toString(), child);
            }
            node = child;
        }
        return node;
    }

    public void traverse(TreeVisitor visitor) {
    }
}

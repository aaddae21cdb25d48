// Stand-in for Firebase Realtime Database (a database service): the value already at a path, against which server values are resolved.
package sync;

import node.DataNode;

public final class NodeValueSource {
    public final DataNode node;

    public NodeValueSource(DataNode node) {
        this.node = node;
    }
}

// Stand-in for Firebase Realtime Database (a database service): a walk over a transaction tree that hands each node to a repo visitor.
package visitor;

import sync.RepoVisitor;
import tree.AdLoadCallback2;

public final class TreeVisitor {
    public final int kind;
    public final AdLoadCallback2 node;
    public final RepoVisitor callback;
    public final boolean includeSelf;

    public TreeVisitor(int kind, AdLoadCallback2 node, RepoVisitor callback, boolean includeSelf) {
        this.kind = kind;
        this.node = node;
        this.callback = callback;
        this.includeSelf = includeSelf;
    }
}

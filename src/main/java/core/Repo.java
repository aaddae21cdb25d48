// Stand-in for Firebase Realtime Database (a database service): keeps each written value by its path so it can be read back.
package core;

import java.util.HashMap;

import snapshot.Node;

import utilities.TaskListener;

public final class Repo {
    public final RepoInfo info;
    public final RepoContext context = new RepoContext();
    public final HashMap data = new HashMap();

    public Repo(RepoInfo info) {
        this.info = info;
    }

    public void setValue(DatabasePath path, Node node, TaskListener listener) {
        synchronized (this.data) {
            if (node.isEmpty()) {
                this.data.remove(path.toString());
            } else {
                this.data.put(path.toString(), node);
            }
        }
        listener.onComplete(null);
    }

    public Object read(DatabasePath path) {
        synchronized (this.data) {
            Node node = (Node) this.data.get(path.toString());
            return node == null ? null : node.getValue();
        }
    }
}

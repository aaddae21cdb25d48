// Stand-in for Firebase Realtime Database (a database service): the repo of one database, keeping written values by path in memory, with no server, no events and no transactions.
package sync;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.nativead.OfflineHtmlCallback;
import core.DatabasePath;
import node.DataNode;
import tree.AdLoadCallback2;

public final class SyncRepository {
    public final Logger operationLogger = new Logger("RepoOperation");
    public final Logger dataLogger = new Logger("DataOperation");
    public final Logger transactionLogger = new Logger("Transaction");
    public final Object serverClock = null;
    public final SyncTree syncTree = new SyncTree();
    public final Connection connection = new Connection();
    public final AdLoadCallback2 transactionTree = new AdLoadCallback2(null, DatabasePath.EMPTY);
    public long nextWriteId = 1;

    public void postEvents(List events) {
    }

    public AdLoadCallback2 transactionRoot(DatabasePath path) {
        return this.transactionTree.subTree(path);
    }

    public void abortTransactions(AdLoadCallback2 node, int reason) {
    }

    public void rerunTransactions(DatabasePath path) {
    }

    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public boolean isDebugEnabled() {
            return Log.isLoggable(this.tag, Log.DEBUG);
        }

        public void debug(String message, Throwable error, Object... args) {
            Log.d(this.tag, message, error);
        }
    }

    public static final class SyncTree {
        public final HashMap values = new HashMap();

        /**
         * Ignores the excluded write ids, whereas Firebase's sync tree leaves those writes out of
         * the value it computes.
         */
        public DataNode computeValue(DatabasePath path, List excluded) {
            synchronized (this.values) {
                return (DataNode) this.values.get(path.toString());
            }
        }

        /**
         * Stores only the resolved value and ignores the write id and visibility flag, whereas
         * Firebase's sync tree keeps the write under its id until it is acknowledged.
         */
        public List applyOverwrite(DatabasePath path, DataNode write, DataNode resolved, long writeId, boolean visible) {
            synchronized (this.values) {
                this.values.put(path.toString(), resolved);
            }
            return new ArrayList();
        }
    }

    // No server is behind this repo: nothing is sent.
    public static final class Connection {
        public void send(String action, String path, Object data, Object hash, OfflineHtmlCallback onComplete) {
        }
    }
}

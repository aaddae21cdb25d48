// Stand-in for Firebase Realtime Database (a database service): the one thread that applies writes.
package core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class RunLoop {
    public final Executor executor = Executors.newSingleThreadExecutor();
}

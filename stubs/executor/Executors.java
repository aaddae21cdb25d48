// Stand-in for the Liftoff (Vungle) SDK's executors (an ad service): one background executor for I/O.
package executor;

import java.util.concurrent.Executor;

public class Executors {
    public final Executor ioExecutor = java.util.concurrent.Executors.newSingleThreadExecutor();
}

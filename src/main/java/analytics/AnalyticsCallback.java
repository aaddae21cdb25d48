package analytics;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/**
 * A task continuation chosen by kind; socket is the owner it works for (a SocketSession for the
 * web socket callbacks) and payload what it runs. Kind 17 runs the queued callable after the
 * previous task, whatever that task's outcome.
 */
public final class AnalyticsCallback implements Continuation {
    public final int kind;
    public final Object socket;
    public final Object payload;

    public AnalyticsCallback(int kind, Object socket, Object payload) {
        this.kind = kind;
        this.socket = socket;
        this.payload = payload;
    }

    @Override
    public final Object then(Task task) throws Exception {
        return ((Callable) this.payload).call();
    }
}

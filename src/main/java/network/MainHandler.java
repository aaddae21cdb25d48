package network;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs each task on the given handler's thread.
 */
public final class MainHandler implements Executor {
    public final Handler handler;

    public MainHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        this.handler.post(command);
    }
}

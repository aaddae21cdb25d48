package tasks;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** The requests waiting to be run. */
public final class TaskQueue {
    public final BlockingQueue queue = new LinkedBlockingQueue();
}

package workqueue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Works through its queue, one item after the other. */
public final class QueueWorker {
    public final BlockingQueue queue = new LinkedBlockingQueue();

    public final void process(WorkItem item) throws InterruptedException {
        item.run();
    }
}

package workqueue;

/** One piece of work for a QueueWorker. */
public interface WorkItem {
    void run();
}

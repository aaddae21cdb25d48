package dispatchers;

import antivirus.TaskRunnable;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs the blocks given to it on another dispatcher, one worker at a time, in order.
 */
public final class EventLoop extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
    public boolean running = false;

    public EventLoop(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        this.queue.offer(block);
        synchronized (this) {
            if (this.running) {
                return;
            }
            this.running = true;
        }
        Runnable first = this.nextTask();
        if (first != null) {
            this.dispatcher.dispatch(this, new TaskRunnable(-1, this, first));
        }
    }

    /** The next block, or null when the queue is empty, which ends the worker. */
    public final Runnable nextTask() {
        synchronized (this) {
            Runnable next = (Runnable) this.queue.poll();
            if (next == null) {
                this.running = false;
            }
            return next;
        }
    }
}

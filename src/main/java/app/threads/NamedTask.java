/*
 * A Runnable base whose run stores the calling thread in the thread field.
 */
package app.threads;

public abstract class NamedTask implements Runnable {
    public Thread thread;
    public String name;

    @Override
    public void run() {
        this.thread = Thread.currentThread();
    }
}

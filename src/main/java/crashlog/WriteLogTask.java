/*
 * Holds a breadcrumb's time and text and, when run, appends them to the controller's log as one
 * line: the timestamp, a space, then the message.
 */
package crashlog;

/**
 * Appends one breadcrumb to the crash log, off the caller's thread.
 */
public final class WriteLogTask implements Runnable {
    public final BreadcrumbLogger.Controller controller;
    public final long timestamp;
    public final String message;

    public WriteLogTask(BreadcrumbLogger.Controller controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public final void run() {
        // Locks the list itself, so runs on several threads add their lines one at a time.
        synchronized (controller.log) {
            controller.log.add(timestamp + " " + message);
        }
    }
}

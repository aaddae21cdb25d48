package app.rx.functions;

import app.rx.core.SchedulerResult;

/**
 * Makes a scheduler when first asked for.
 */
public interface SchedulerCallable {

    SchedulerResult call() throws Exception;
}

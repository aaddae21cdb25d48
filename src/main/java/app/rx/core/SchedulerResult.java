package app.rx.core;

/**
 * What a scheduler factory returns.
 */
public interface SchedulerResult {
}

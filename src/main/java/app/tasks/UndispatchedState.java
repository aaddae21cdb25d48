package app.tasks;

/**
 * The state of a coroutine started without dispatch; it says whether the thread context must be
 * restored after a resume.
 */
public interface UndispatchedState {

    boolean shouldRestore();
}

package app.tasks;

/**
 * A task's outcome: the state is taken once, and the error or the value is read from it.
 */
public interface TaskState {

    Object takeState();

    Throwable exceptionFor(Object state);

    Object valueFor(Object state);
}

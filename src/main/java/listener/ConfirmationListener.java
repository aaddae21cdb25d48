package listener;

/** The screen that hosts the stop-scanning confirmation and takes its answer. */
public interface ConfirmationListener {
}

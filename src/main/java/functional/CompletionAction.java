package functional;

/**
 * Run once when a sequence completes.
 */
public interface CompletionAction {

    void run();
}

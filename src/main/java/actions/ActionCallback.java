package actions;

/**
 * Runs one action of its owner.
 */
public interface ActionCallback {
    void onAction();
}

package widget;

/**
 * Called back about a view once it is ready.
 */
public interface ViewCallback {
}

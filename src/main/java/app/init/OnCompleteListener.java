package app.init;

/**
 * One completion callback under the names its callers use: each name runs the next one, so an
 * implementation overrides the name it handles.
 */
public interface OnCompleteListener {
    default void onInitialized() {
        onComplete();
    }

    default void onComplete() {
        onCountdownDone();
    }

    default void onCountdownDone() {
    }
}

package fullscreen;

/**
 * Runs the pending action of a full screen ad presenter.
 */
public interface FullscreenPresenter {
    void handleAction();
}

package videoads;

/**
 * Runs the pending action of a video ad presenter.
 */
public interface VideoPresenter {
    void handleAction();
}

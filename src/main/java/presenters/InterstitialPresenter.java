package presenters;

/**
 * Runs the pending action of one ad format's presenter.
 */
public interface InterstitialPresenter {
    void handleAction();
}

package clicks;

import app.model3.AppResult;

/**
 * Told when an ad of a list is clicked.
 */
public interface AdClickHandler {
    void onAdClick(AppResult ad);
}

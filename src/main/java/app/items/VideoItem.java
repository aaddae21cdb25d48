package app.items;

import app.model3.AppResult;

/**
 * A row shown with the app's description.
 */
public final class VideoItem extends ContentItem {

    public VideoItem(AppResult result) {
        super(result);
    }
}

package app.items;

import app.model3.AppResult;

/**
 * A row shown as a banner, with the app's video or screenshots.
 */
public final class BannerItem extends ContentItem {

    public BannerItem(AppResult result) {
        super(result);
    }
}

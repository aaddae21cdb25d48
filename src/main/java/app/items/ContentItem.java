package app.items;

import app.model3.AppResult;

/**
 * One row of a content list: the ad app it shows. The class of the item picks the row's type.
 */
public class ContentItem {
    public final AppResult result;

    public ContentItem(AppResult result) {
        this.result = result;
    }
}

package template;

import app.model3.AppResult;

/**
 * An in-house ad bound to a template view; listener is the container that shows it.
 */
public final class AdTemplate {
    public Object listener;
    public AppResult ad;
}

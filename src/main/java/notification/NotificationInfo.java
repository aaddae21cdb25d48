package notification;

import app.notification.NotificationParams;

/**
 * The notification part of a push message.
 */
public final class NotificationInfo {
    public final String title;
    public final String body;

    public NotificationInfo(NotificationParams params) {
        this.title = params.getString("title");
        this.body = params.getString("body");
    }
}

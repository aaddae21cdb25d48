/*
 * Wraps one MessageRecord. Loading the class also constructs a NotificationParams with argument 9
 * and discards it.
 */
package messaging;

import app.notification.NotificationParams;

public final class MessageEnvelope {
    public static final int DEFAULT_VALUE = 0;
    public final MessageRecord record;

    static {
        new NotificationParams(9);
    }

    public MessageEnvelope(MessageRecord msg) {
        this.record=msg;
    }
}

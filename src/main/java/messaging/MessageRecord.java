/*
 * Immutable record of one message: timestamp, identifiers, type, platform, topic, text, priority,
 * lifecycle event, sender and token, each set once by the constructor.
 */
package messaging;

public final class MessageRecord {
    public final long timestamp;
    public final String messageId;
    public final String collapseKey;
    public final MessageType type;
    public final Platform platform;
    public final String topic;
    public final String body;
    public final int priority;
    public final String title;
    public final MessageEvent event;
    public final String sender;
    public final String token;

    /**
     * Several String parameters sit side by side, so swapping two of them compiles without error
     * and silently stores the values in the wrong fields.
     */
    public MessageRecord(long mTimeStamp, String messageId, String collapseKey, MessageType mType,
            Platform mPlatform, String mTopic, String body, int priority, String title, MessageEvent event,
            String sender, String token){
        this.timestamp=mTimeStamp;
        this.messageId=messageId;
        this.collapseKey=collapseKey;
        this.type=mType;
        this.platform=mPlatform;
        this.topic=mTopic;
        this.body=body;
        this.priority=priority;
        this.title=title;
        this.event=event;
        this.sender=sender;
        this.token=token;
    }

}

/*
 * Message lifecycle events; getNumber reports each constant's fixed integer code.
 */
package messaging;

import proto.NumberedEnum;

public enum MessageEvent implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    MessageEvent(int n2){
        this.value=n2;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}

/*
 * Message kinds; getNumber returns each constant's fixed integer code.
 */
package messaging;

import proto.NumberedEnum;

public enum MessageType implements NumberedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int value;

    MessageType(int n2){
        this.value=n2;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}

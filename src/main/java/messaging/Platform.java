/*
 * Sender platforms; getNumber returns each constant's fixed integer code.
 */
package messaging;

import proto.NumberedEnum;

public enum Platform implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int value;

    Platform(int n2){
        this.value=n2;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}

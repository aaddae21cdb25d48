/*
 * Lists log event types with fixed numbers, which getNumber exposes for NumberedEnum users; 0
 * marks an unknown type.
 */
package reporting.sessions;

import proto.NumberedEnum;

public enum EventType implements NumberedEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    public final int number;

    EventType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}

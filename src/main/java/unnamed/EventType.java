/*
 * Event kinds, each carrying a fixed integer code from 0 to 2, returned by getCode.
 */
package unnamed;

public enum EventType implements CodedValue {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    EventType(int i) {
        this.code = i;
    }

    @Override
    public final int getCode() {
        return code;
    }
}

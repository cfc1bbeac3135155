/*
 * Protocol enum of event kinds, each with a fixed number from 0 to 2 returned by getNumber.
 */
package messaging;

import protobuf.ProtocolEnum;

public enum EventType implements ProtocolEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    private final int number_;

    EventType(final int n) {
        this.number_ = n;
    }

    @Override
    public int getNumber() {
        return this.number_;
    }


}

/*
 * Protocol enum of message kinds, each with a fixed number from 0 to 3 returned by getNumber.
 */
package messaging;

import protobuf.ProtocolEnum;

public enum MessageType2 implements ProtocolEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    private final int number_;

    MessageType2(final int n) {
        this.number_ = n;
    }

    @Override
    public int getNumber() {
        return this.number_;
    }


}

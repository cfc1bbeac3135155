/*
 * Protocol enum of operating systems, each with a fixed number from 0 to 3 returned by getNumber.
 */
package messaging;

import protobuf.ProtocolEnum;

public enum OsType implements ProtocolEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    private final int number_;

    OsType(final int n) {
        this.number_ = n;
    }

    @Override
    public int getNumber() {
        return this.number_;
    }

}

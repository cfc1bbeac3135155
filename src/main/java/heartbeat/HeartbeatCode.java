/*
 * Heartbeat states with integer codes 0 to 3. COMBINED's 3 is SDK's 1 plus GLOBAL's 2.
 */
package heartbeat;

public enum HeartbeatCode {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int code;

    HeartbeatCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}

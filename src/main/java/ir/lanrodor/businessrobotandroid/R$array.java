/*
 * Maps the four wheel array resource names to consecutive integer IDs, 0x7f030000 through
 * 0x7f030003.
 */
package ir.lanrodor.businessrobotandroid;

public final class R$array {
    public static int WheelArrayHours = 0x7f030000;
    public static int WheelArrayLengthHoursStudy = 0x7f030001;
    public static int WheelArrayLengthMinuteStudy = 0x7f030002;
    public static int WheelArrayMinute = 0x7f030003;

    private R$array() {
    }
}

/*
 * Maps six font resource names, differing only in their last word, to consecutive integer IDs
 * 0x7f090000 through 0x7f090005.
 */
package ir.lanrodor.businessrobotandroid;

public final class R$font {
    public static int iran_sans_mobile_black = 0x7f090000;
    public static int iran_sans_mobile_bold = 0x7f090001;
    public static int iran_sans_mobile_light = 0x7f090002;
    public static int iran_sans_mobile_medium = 0x7f090003;
    public static int iran_sans_mobile_regular = 0x7f090004;
    public static int iran_sans_mobile_ultra = 0x7f090005;

    private R$font() {
    }
}

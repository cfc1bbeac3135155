/*
 * Maps each animation resource name to an integer ID held in a public static field, inside a final
 * class with a private constructor so it serves only as a namespace.
 */
package ir.lanrodor.businessrobotandroid;

public final class R$anim {
    /**
     * These fields are not final, so they are not compile-time constants and cannot be used as
     * switch case labels.
     */
    public static int expand_animation = 0x7f01001c;
    public static int fade_in = 0x7f01001d;
    public static int fade_out = 0x7f01001e;
    public static int item_animation_fall_down = 0x7f010020;
    public static int layout_animation = 0x7f010021;
    public static int rubber_band = 0x7f010035;
    public static int slide_in_bottom = 0x7f010036;
    public static int slide_in_left = 0x7f010037;
    public static int slide_in_right = 0x7f010038;
    public static int slide_in_top = 0x7f010039;
    public static int slide_out_bottom = 0x7f01003a;
    public static int slide_out_left = 0x7f01003b;
    public static int slide_out_right = 0x7f01003c;
    public static int slide_out_top = 0x7f01003d;
    public static int zoom_in_center = 0x7f01003e;
    public static int zoom_out_0ne_reapet = 0x7f01003f;

    private R$anim() {
    }
}

/*
 * Maps attribute resource names, including the pin and wheel_ entries, to integer IDs held as
 * static fields of a final class that cannot be instantiated.
 */
package ir.lanrodor.businessrobotandroid;

public final class R$attr {
    /**
     * IDs rise with the alphabetical order of the names but skip values, so no ID may be computed
     * from a neighbour; for example, cursorVisible is 0x7f04016e while the next field is
     * 0x7f04021f.
     */
    public static int cursorVisible = 0x7f04016e;
    public static int forceKeyboard = 0x7f04021f;
    public static int hint = 0x7f040234;
    public static int inputType = 0x7f040258;
    public static int password = 0x7f0403b0;
    public static int pinBackground = 0x7f0403bd;
    public static int pinHeight = 0x7f0403be;
    public static int pinLength = 0x7f0403bf;
    public static int pinWidth = 0x7f0403c0;
    public static int splitWidth = 0x7f040447;
    public static int textSize = 0x7f0404d8;
    /**
     * From wheel_atmospheric at 0x7f040540 to wheel_visible_item_count at 0x7f040554, the wheel_
     * IDs run without gaps, twenty-one values in all.
     */
    public static int wheel_atmospheric = 0x7f040540;
    public static int wheel_curtain = 0x7f040541;
    public static int wheel_curtain_color = 0x7f040542;
    public static int wheel_curved = 0x7f040543;
    public static int wheel_cyclic = 0x7f040544;
    public static int wheel_data = 0x7f040545;
    public static int wheel_font_path = 0x7f040546;
    public static int wheel_indicator = 0x7f040547;
    public static int wheel_indicator_color = 0x7f040548;
    public static int wheel_indicator_size = 0x7f040549;
    public static int wheel_item_align = 0x7f04054a;
    public static int wheel_item_space = 0x7f04054b;
    public static int wheel_item_text_color = 0x7f04054c;
    public static int wheel_item_text_size = 0x7f04054d;
    public static int wheel_maximum_width_text = 0x7f04054e;
    public static int wheel_maximum_width_text_position = 0x7f04054f;
    public static int wheel_same_width = 0x7f040550;
    public static int wheel_selected_item_position = 0x7f040551;
    public static int wheel_selected_item_text_color = 0x7f040552;
    public static int wheel_type_data = 0x7f040553;
    public static int wheel_visible_item_count = 0x7f040554;

    private R$attr() {
    }
}

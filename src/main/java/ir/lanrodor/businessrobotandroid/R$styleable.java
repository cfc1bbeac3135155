/*
 * Describes the attributes that two custom views accept from XML. Each view has an int[] of
 * attribute resource IDs, and each of its attributes has an index field naming that attribute's
 * slot in the array. The array is what Context.obtainStyledAttributes takes, and the returned
 * TypedArray is read at those same indices.
 */
package ir.lanrodor.businessrobotandroid;

public final class R$styleable {
    /**
     * Eleven entries in ascending order, matching indices 0 to 10 below; e.g. Pinview_pinLength =
     * 7 selects 2130969535. Inserting an entry shifts the slot of every entry after it, so the
     * index fields must change with it.
     */
    public static int[] Pinview = {2130968942, 2130969119, 2130969140, 2130969176, 2130969520, 2130969533, 2130969534, 2130969535, 2130969536, 2130969671, 2130969816};
    public static int Pinview_cursorVisible = 0;
    public static int Pinview_forceKeyboard = 1;
    public static int Pinview_hint = 2;
    public static int Pinview_inputType = 3;
    public static int Pinview_password = 4;
    public static int Pinview_pinBackground = 5;
    public static int Pinview_pinHeight = 6;
    public static int Pinview_pinLength = 7;
    public static int Pinview_pinWidth = 8;
    public static int Pinview_splitWidth = 9;
    public static int Pinview_textSize = 10;
    /**
     * Twenty-one consecutive IDs, 2130969920 to 2130969940, matching indices 0 to 20;
     * WheelPicker_wheel_visible_item_count = 20 selects the last one.
     */
    public static int[] WheelPicker = {2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939, 2130969940};
    public static int WheelPicker_wheel_atmospheric = 0;
    public static int WheelPicker_wheel_curtain = 1;
    public static int WheelPicker_wheel_curtain_color = 2;
    public static int WheelPicker_wheel_curved = 3;
    public static int WheelPicker_wheel_cyclic = 4;
    public static int WheelPicker_wheel_data = 5;
    public static int WheelPicker_wheel_font_path = 6;
    public static int WheelPicker_wheel_indicator = 7;
    public static int WheelPicker_wheel_indicator_color = 8;
    public static int WheelPicker_wheel_indicator_size = 9;
    public static int WheelPicker_wheel_item_align = 10;
    public static int WheelPicker_wheel_item_space = 11;
    public static int WheelPicker_wheel_item_text_color = 12;
    public static int WheelPicker_wheel_item_text_size = 13;
    public static int WheelPicker_wheel_maximum_width_text = 14;
    public static int WheelPicker_wheel_maximum_width_text_position = 15;
    public static int WheelPicker_wheel_same_width = 16;
    public static int WheelPicker_wheel_selected_item_position = 17;
    public static int WheelPicker_wheel_selected_item_text_color = 18;
    public static int WheelPicker_wheel_type_data = 19;
    public static int WheelPicker_wheel_visible_item_count = 20;

    /**
     * The private constructor leaves only the static fields in use.
     */
    private R$styleable() {
    }
}

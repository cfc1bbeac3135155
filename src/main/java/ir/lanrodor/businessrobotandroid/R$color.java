/*
 * Maps color resource names to integer IDs, one public static non-final int per name, in a final
 * class whose private constructor blocks instances; every value here begins with 0x7f06.
 */
package ir.lanrodor.businessrobotandroid;

public final class R$color {
    /**
     * Entries follow character-code order, so colorTxtNotification sorts before color_green
     * because T precedes the underscore, and the IDs increase in that same order.
     */
    public static int answer_item_color = 0x7f06001d;
    public static int background_color = 0x7f06001e;
    public static int background_color_message = 0x7f06001f;
    public static int background_color_message2 = 0x7f060020;
    /**
     * bank_logo_bg jumps from 0x7f060020 to 0x7f060025, so neighbouring fields are not always one
     * apart and no ID should be derived by arithmetic.
     */
    public static int bank_logo_bg = 0x7f060025;
    public static int black = 0x7f060026;
    public static int black_subTitle = 0x7f060027;
    public static int blue_background = 0x7f060028;
    public static int chat_screen_bg = 0x7f060037;
    public static int colorTxtNotification = 0x7f060038;
    public static int color_green = 0x7f060039;
    public static int default_rectangle_shape_background = 0x7f060045;
    public static int default_text_color = 0x7f060046;
    /**
     * dialog_info, dialog_success and dialog_warning share their names with fields of R$drawable
     * but hold different IDs, so a reference must name the class; R$color.dialog_info is
     * 0x7f06006d, while R$drawable.dialog_info is 0x7f08021a.
     */
    public static int dialog_info = 0x7f06006d;
    public static int dialog_success = 0x7f06006e;
    public static int dialog_warning = 0x7f06006f;
    public static int disabled_button = 0x7f060074;
    public static int divider_line_color = 0x7f060075;
    public static int drawer_item_icon_tint = 0x7f060076;
    public static int drawer_logo_background = 0x7f060077;
    public static int edit_text_stroke_color = 0x7f060078;
    public static int edittext_hint_color = 0x7f060079;
    public static int edittext_text_color = 0x7f06007a;
    /**
     * The gray entries sort as gray, gray10, gray11, gray2, because ordering goes by characters
     * rather than by the numeric value of the suffix.
     */
    public static int gray = 0x7f06007f;
    public static int gray10 = 0x7f060080;
    public static int gray11 = 0x7f060081;
    public static int gray2 = 0x7f060082;
    public static int gray3 = 0x7f060083;
    public static int gray4 = 0x7f060084;
    public static int gray5 = 0x7f060085;
    public static int gray_light = 0x7f060086;
    public static int green = 0x7f060087;
    public static int green_discount = 0x7f060088;
    public static int green_toast = 0x7f060089;
    public static int home_screen_tab_bg = 0x7f06008c;
    public static int ic_launcher_background = 0x7f06008d;
    public static int ic_more_info_tint = 0x7f06008e;
    public static int image_pick_dialog_bg = 0x7f06008f;
    public static int inbox_back = 0x7f060090;
    public static int inbox_backe = 0x7f060091;
    public static int link_color = 0x7f060092;
    /**
     * The widest gap in this class lies here: link_color is 0x7f060092 and menu_reply_help_bg is
     * 0x7f0602e7.
     */
    public static int menu_reply_help_bg = 0x7f0602e7;
    public static int notification_message_title_text_color = 0x7f060321;
    public static int orange = 0x7f060322;
    public static int product_image_background = 0x7f06032b;
    public static int question_answer_background_color = 0x7f06032c;
    public static int question_item_color = 0x7f06032d;
    public static int received_message_bg = 0x7f06032e;
    public static int red = 0x7f06032f;
    public static int red_200 = 0x7f060330;
    public static int red_toast = 0x7f060331;
    public static int register_screen_phone_number_edittext_bg = 0x7f060332;
    public static int request_parameters_bg = 0x7f060333;
    public static int sales_menu_bnv_background = 0x7f060336;
    public static int sales_menu_bnv_unselected_item = 0x7f060337;
    public static int selector_sales_menu_bnv = 0x7f06033c;
    public static int sent_message_bg = 0x7f06033d;
    public static int silver = 0x7f06033e;
    public static int splash_screen_messagebox_bg_color = 0x7f06033f;
    public static int statistics_message_box_bg_color = 0x7f060340;
    public static int statistics_search_edittext_underline_color = 0x7f060341;
    public static int store_activation_status_track_off = 0x7f060342;
    public static int store_bottom_nav_disable_item_color = 0x7f060343;
    public static int stroke_color = 0x7f060344;
    public static int sub_menu_text_color = 0x7f060345;
    public static int sub_title_text_color = 0x7f060346;
    public static int tab_bar_unselected = 0x7f06034d;
    public static int test_auto_answer_edittext_background = 0x7f06034e;
    public static int test_auto_answer_screen_message_box_bg = 0x7f06034f;
    public static int time_text_color = 0x7f060350;
    public static int toast_color = 0x7f060351;
    /**
     * transparent and white sit near the top end, at 0x7f060354 and 0x7f060357. Because the fields
     * are not final, a read sees whatever value is current at run time rather than one inlined by
     * the compiler.
     */
    public static int transparent = 0x7f060354;
    public static int update_licence_screen_bg = 0x7f060355;
    public static int update_licence_screen_orange_bg = 0x7f060356;
    public static int white = 0x7f060357;

    private R$color() {
    }
}

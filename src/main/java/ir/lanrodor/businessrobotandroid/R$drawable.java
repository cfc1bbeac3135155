/*
 * Maps drawable resource names to integer IDs, one public static int per name, in a final class
 * that cannot be instantiated. Names are listed in character-code order and the IDs climb with
 * them, all starting with 0x7f08, from agri at 0x7f0801e8 up to vector_create_shop at 0x7f080395.
 * The numbering skips values in many places, so each ID must be read from its own field rather
 * than computed from another.
 */
package ir.lanrodor.businessrobotandroid;

public final class R$drawable {
    /**
     * The entries before the ic_ run are short names without a prefix, and their IDs already skip:
     * ansar is 0x7f0801e9 and ayande is 0x7f0801ec.
     */
    public static int agri = 0x7f0801e8;
    public static int ansar = 0x7f0801e9;
    public static int ayande = 0x7f0801ec;
    public static int background = 0x7f0801ed;
    /**
     * bubble at 0x7f0801f8 follows background at 0x7f0801ed, a jump of eleven.
     */
    public static int bubble = 0x7f0801f8;
    public static int chat_with_friends = 0x7f0801fa;
    public static int circle_background = 0x7f0801fb;
    public static int day = 0x7f080211;
    public static int delete = 0x7f080212;
    /**
     * dialog_circle through dialog_warning take six consecutive IDs, 0x7f080218 to 0x7f08021d;
     * three of these names also exist in R$color with other values, so an unqualified name is
     * ambiguous across the classes.
     */
    public static int dialog_circle = 0x7f080218;
    public static int dialog_error = 0x7f080219;
    public static int dialog_info = 0x7f08021a;
    public static int dialog_round = 0x7f08021b;
    public static int dialog_success = 0x7f08021c;
    public static int dialog_warning = 0x7f08021d;
    /**
     * drawer_logo_background also has a twin in R$color, where it is 0x7f060077 rather than this
     * 0x7f08021e.
     */
    public static int drawer_logo_background = 0x7f08021e;
    public static int enbank = 0x7f08021f;
    public static int gardeshgari = 0x7f080220;
    /**
     * A digit-suffixed variant sorts directly after its base name and takes the next ID, as with
     * ic_add at 0x7f080223 and ic_add2 at 0x7f080224.
     */
    public static int ic_add = 0x7f080223;
    public static int ic_add2 = 0x7f080224;
    public static int ic_add_new_category = 0x7f080225;
    public static int ic_add_product_unit = 0x7f080226;
    public static int ic_add_question_answer = 0x7f080227;
    public static int ic_alarm_notification = 0x7f080228;
    public static int ic_arrow_down = 0x7f08022a;
    public static int ic_arrow_right = 0x7f08022b;
    public static int ic_arrows = 0x7f08022c;
    public static int ic_assumption_menu_reply = 0x7f08022d;
    public static int ic_auto_reply_message = 0x7f08022e;
    public static int ic_auto_reply_shape = 0x7f08022f;
    public static int ic_back = 0x7f080230;
    public static int ic_backup = 0x7f080231;
    public static int ic_bale = 0x7f080232;
    public static int ic_border_green = 0x7f080233;
    public static int ic_border_red = 0x7f080234;
    public static int ic_btn_rectangle = 0x7f080235;
    public static int ic_btn_rectangle_disable = 0x7f080236;
    public static int ic_btn_rectangle_gray = 0x7f080237;
    public static int ic_buyer = 0x7f080238;
    public static int ic_buyers = 0x7f080239;
    public static int ic_buyers_state_selected = 0x7f08023a;
    /**
     * ic_camera at 0x7f080241 follows ic_buyers_state_selected at 0x7f08023a, skipping six values.
     */
    public static int ic_camera = 0x7f080241;
    public static int ic_cart = 0x7f080242;
    public static int ic_categories = 0x7f080243;
    public static int ic_chat_support = 0x7f080244;
    public static int ic_checkbox_off = 0x7f080245;
    public static int ic_checkbox_on = 0x7f080246;
    public static int ic_checkbox_square_on = 0x7f080247;
    public static int ic_close = 0x7f08024a;
    public static int ic_contactlist = 0x7f08024b;
    public static int ic_contacts = 0x7f08024c;
    /**
     * ic_credit_card, ic_credit_card2 and ic_credit_cards come out in that order because the digit
     * 2 sorts before the letter s, and they take 0x7f08024d to 0x7f08024f.
     */
    public static int ic_credit_card = 0x7f08024d;
    public static int ic_credit_card2 = 0x7f08024e;
    public static int ic_credit_cards = 0x7f08024f;
    public static int ic_crown = 0x7f080250;
    public static int ic_delete_contact = 0x7f080251;
    public static int ic_delete_item = 0x7f080252;
    public static int ic_discount50 = 0x7f080253;
    public static int ic_distance_of_locations = 0x7f080254;
    public static int ic_divar = 0x7f080255;
    public static int ic_download = 0x7f080256;
    public static int ic_edit_number = 0x7f080257;
    public static int ic_empty_message = 0x7f080258;
    public static int ic_empty_search_result = 0x7f080259;
    public static int ic_exit = 0x7f08025a;
    public static int ic_export = 0x7f08025b;
    public static int ic_filter = 0x7f08025c;
    public static int ic_find_location = 0x7f08025d;
    public static int ic_fixed_price = 0x7f08025e;
    public static int ic_fixed_response = 0x7f08025f;
    public static int ic_forbttn = 0x7f080260;
    public static int ic_gallery = 0x7f080261;
    public static int ic_google_sign_in = 0x7f080262;
    public static int ic_gud_laid_on_card = 0x7f080263;
    public static int ic_guid = 0x7f080264;
    public static int ic_guid_corrected = 0x7f080265;
    public static int ic_hamburger_menu = 0x7f080266;
    public static int ic_help_question = 0x7f080267;
    public static int ic_home_state_selected = 0x7f080268;
    public static int ic_id_pay = 0x7f080269;
    public static int ic_info_round = 0x7f08026a;
    public static int ic_instagram = 0x7f08026b;
    /**
     * The field above ends at 0x7f08026b while this one is 0x7f08026d, a skip of one value.
     */
    public static int ic_kiazala = 0x7f08026d;
    /**
     * ic_launcher_background here is 0x7f08026e, distinct from R$color.ic_launcher_background at
     * 0x7f06008d.
     */
    public static int ic_launcher_background = 0x7f08026e;
    public static int ic_launcher_circle = 0x7f08026f;
    public static int ic_launcher_foreground = 0x7f080270;
    public static int ic_layout_shape = 0x7f080271;
    /**
     * ic_line_01 and the later ic_rectangle_01 to ic_rectangle_03 use zero-padded suffixes, which
     * keep character order and numeric order the same for one-digit numbers.
     */
    public static int ic_line_01 = 0x7f080272;
    public static int ic_location = 0x7f080273;
    public static int ic_logo = 0x7f080274;
    public static int ic_logo_notification = 0x7f080275;
    public static int ic_logo_small = 0x7f080276;
    /**
     * ic_map_marker at 0x7f08027a skips three values after ic_logo_small at 0x7f080276.
     */
    public static int ic_map_marker = 0x7f08027a;
    public static int ic_menu_response = 0x7f08027f;
    public static int ic_message = 0x7f080280;
    public static int ic_message_2 = 0x7f080281;
    public static int ic_minus = 0x7f080282;
    public static int ic_more = 0x7f080283;
    public static int ic_more2 = 0x7f080284;
    /**
     * ic_new_orders at 0x7f080289 skips four values after ic_more2 at 0x7f080284.
     */
    public static int ic_new_orders = 0x7f080289;
    public static int ic_no_image = 0x7f08028a;
    public static int ic_no_receipt_image = 0x7f08028b;
    public static int ic_not_internet = 0x7f08028c;
    public static int ic_notice = 0x7f08028d;
    public static int ic_notification = 0x7f08028e;
    public static int ic_orders = 0x7f08028f;
    public static int ic_orders_state_selected = 0x7f080290;
    public static int ic_plus = 0x7f080291;
    public static int ic_postal_area = 0x7f080292;
    public static int ic_privacy_policy = 0x7f080293;
    public static int ic_product = 0x7f080294;
    public static int ic_product_units = 0x7f080295;
    public static int ic_products_state_selected = 0x7f080296;
    public static int ic_provinces = 0x7f080297;
    public static int ic_question_answer = 0x7f080298;
    public static int ic_question_answer_logo = 0x7f080299;
    public static int ic_received_message = 0x7f08029a;
    public static int ic_received_message_shape = 0x7f08029b;
    /**
     * ic_rectangle_01 through ic_rectangle_typing form one consecutive block of ten, from
     * 0x7f08029c to 0x7f0802a5; ic_rectangle_default2 lands before ic_rectangle_delete because f
     * precedes l.
     */
    public static int ic_rectangle_01 = 0x7f08029c;
    public static int ic_rectangle_02 = 0x7f08029d;
    public static int ic_rectangle_03 = 0x7f08029e;
    public static int ic_rectangle_default = 0x7f08029f;
    public static int ic_rectangle_default2 = 0x7f0802a0;
    public static int ic_rectangle_delete = 0x7f0802a1;
    public static int ic_rectangle_empty_error = 0x7f0802a2;
    public static int ic_rectangle_item = 0x7f0802a3;
    public static int ic_rectangle_search = 0x7f0802a4;
    public static int ic_rectangle_typing = 0x7f0802a5;
    public static int ic_refresh = 0x7f0802a6;
    public static int ic_refresh2 = 0x7f0802a7;
    public static int ic_register = 0x7f0802a8;
    public static int ic_rubx = 0x7f0802a9;
    public static int ic_sales_menu_home = 0x7f0802aa;
    public static int ic_search = 0x7f0802ab;
    /**
     * ic_select_item at 0x7f0802ad sits two above ic_search at 0x7f0802ab.
     */
    public static int ic_select_item = 0x7f0802ad;
    /**
     * ic_selected comes ahead of ic_selected_check_box and ic_selected_off because a name that is
     * a prefix of another sorts first.
     */
    public static int ic_selected = 0x7f0802ae;
    public static int ic_selected_check_box = 0x7f0802af;
    public static int ic_selected_off = 0x7f0802b0;
    public static int ic_selected_on = 0x7f0802b1;
    public static int ic_send_message = 0x7f0802b2;
    public static int ic_send_round = 0x7f0802b3;
    public static int ic_server_response = 0x7f0802b4;
    public static int ic_settings = 0x7f0802b5;
    public static int ic_settings_state_selected = 0x7f0802b6;
    public static int ic_share = 0x7f0802b7;
    public static int ic_shipping_cost = 0x7f0802b8;
    public static int ic_shop_logo_place_holder = 0x7f0802b9;
    public static int ic_shop_settings = 0x7f0802ba;
    public static int ic_sms = 0x7f0802bb;
    public static int ic_soroush = 0x7f0802bc;
    public static int ic_subscription = 0x7f0802bd;
    /**
     * Paired off and on entries, such as ic_sw_off and ic_sw_on here or thumb_off and thumb_on
     * further down, sit next to each other because off sorts before on.
     */
    public static int ic_sw_off = 0x7f0802be;
    public static int ic_sw_on = 0x7f0802bf;
    public static int ic_telegram = 0x7f0802c0;
    public static int ic_thumb_off = 0x7f0802c1;
    public static int ic_thumb_on = 0x7f0802c2;
    public static int ic_tick = 0x7f0802c3;
    public static int ic_tick_payment = 0x7f0802c4;
    public static int ic_total_sale = 0x7f0802c5;
    public static int ic_track = 0x7f0802c6;
    public static int ic_trash = 0x7f0802c7;
    public static int ic_user_current_location = 0x7f0802c8;
    public static int ic_whatsapp = 0x7f0802c9;
    public static int ic_whatsapp_business = 0x7f0802ca;
    /**
     * img_sales_menu begins the entries after the ic_ block and skips one value past the last ic_
     * field, landing on 0x7f0802cc.
     */
    public static int img_sales_menu = 0x7f0802cc;
    public static int internal_circle_background = 0x7f0802cd;
    public static int iran_zamin = 0x7f0802ce;
    public static int karafarin = 0x7f0802cf;
    public static int kosar = 0x7f0802d0;
    public static int list_popup_background = 0x7f0802d1;
    public static int logo_eita = 0x7f0802d2;
    /**
     * The ID here jumps from 0x7f0802d2 on the line above to 0x7f0802e0.
     */
    public static int maskan_bank = 0x7f0802e0;
    public static int mehr_eghtesad = 0x7f0802eb;
    public static int mehr_iran = 0x7f0802ec;
    public static int melal = 0x7f0802ed;
    public static int mellat = 0x7f0802ee;
    public static int melli = 0x7f0802ef;
    /**
     * Another wide jump: the field above holds 0x7f0802ef and this one 0x7f08032b.
     */
    public static int parsian = 0x7f08032b;
    public static int pasargad = 0x7f08032c;
    public static int play = 0x7f08032e;
    public static int postbank = 0x7f08032f;
    /**
     * progress_bar_bg at 0x7f080331 and progress_bar_blue_back_ground at 0x7f080332 are adjacent,
     * while the field above ends at 0x7f08032f.
     */
    public static int progress_bar_bg = 0x7f080331;
    public static int progress_bar_blue_back_ground = 0x7f080332;
    public static int red_round_corner = 0x7f080333;
    public static int refah = 0x7f080334;
    public static int register_login = 0x7f080335;
    public static int resalat = 0x7f080336;
    /**
     * This field skips 0x7f080337 after the one above.
     */
    public static int saderat = 0x7f080338;
    public static int sales_menu_bottom_nav_shadow = 0x7f080339;
    public static int saman = 0x7f08033a;
    public static int sanat_madan = 0x7f08033b;
    public static int sarmayeh = 0x7f08033c;
    /**
     * The eleven selector_ entries hold consecutive IDs, 0x7f08033d through 0x7f080347.
     */
    public static int selector_bnv_ic_home = 0x7f08033d;
    public static int selector_button_default_style = 0x7f08033e;
    public static int selector_edittext_default_style = 0x7f08033f;
    public static int selector_nav_drawer_icon = 0x7f080340;
    public static int selector_nav_drawer_item_background = 0x7f080341;
    public static int selector_nav_drawer_special_item_background = 0x7f080342;
    public static int selector_nav_drawer_text = 0x7f080343;
    public static int selector_shop_bottom_nav_ic_buyers = 0x7f080344;
    public static int selector_shop_bottom_nav_ic_orders = 0x7f080345;
    public static int selector_shop_bottom_nav_ic_products = 0x7f080346;
    public static int selector_shop_bottom_nav_ic_settings = 0x7f080347;
    public static int sepah = 0x7f080348;
    public static int shahr = 0x7f080349;
    /**
     * shape_50dp_rounded_corners sorts first among the shape_ names because a digit precedes
     * letters, and the forty-six shape_ entries run without gaps from 0x7f08034a to 0x7f080377.
     */
    public static int shape_50dp_rounded_corners = 0x7f08034a;
    public static int shape_blue_button = 0x7f08034b;
    public static int shape_bottom_sheet = 0x7f08034c;
    public static int shape_box_statistics1 = 0x7f08034d;
    public static int shape_box_statistics1_selected = 0x7f08034e;
    public static int shape_box_statistics2 = 0x7f08034f;
    public static int shape_button_payment = 0x7f080350;
    public static int shape_chip_background = 0x7f080351;
    public static int shape_clock = 0x7f080352;
    public static int shape_default_scrollbar = 0x7f080353;
    public static int shape_delete_all = 0x7f080354;
    public static int shape_gray = 0x7f080355;
    public static int shape_gray2 = 0x7f080356;
    public static int shape_gray3 = 0x7f080357;
    public static int shape_gray_main_button = 0x7f080358;
    public static int shape_gray_not_focous = 0x7f080359;
    public static int shape_gray_round = 0x7f08035a;
    public static int shape_gray_thick = 0x7f08035b;
    public static int shape_gray_with_focous = 0x7f08035c;
    public static int shape_green = 0x7f08035d;
    public static int shape_green_2 = 0x7f08035e;
    public static int shape_green_button = 0x7f08035f;
    public static int shape_green_button_disabled = 0x7f080360;
    public static int shape_green_light = 0x7f080361;
    public static int shape_green_radious9 = 0x7f080362;
    public static int shape_green_whatsaap = 0x7f080363;
    public static int shape_green_with_boarder_white_radious4 = 0x7f080364;
    public static int shape_half_gray_bottom = 0x7f080365;
    public static int shape_half_gray_top = 0x7f080366;
    public static int shape_half_green_bottom = 0x7f080367;
    public static int shape_half_green_top = 0x7f080368;
    public static int shape_item_subscribe_payment_select = 0x7f080369;
    public static int shape_item_subscribe_payment_un_select = 0x7f08036a;
    public static int shape_line_dialog = 0x7f08036b;
    public static int shape_menu_reply_helper_text_bg = 0x7f08036c;
    public static int shape_message = 0x7f08036d;
    public static int shape_product_image_background = 0x7f08036e;
    public static int shape_round_green = 0x7f08036f;
    public static int shape_select_image_dialog_bg = 0x7f080370;
    public static int shape_setting = 0x7f080371;
    public static int shape_subscribe_payment = 0x7f080372;
    public static int shape_unread_message_background = 0x7f080373;
    public static int shape_valid_subscription = 0x7f080374;
    public static int shape_white = 0x7f080375;
    public static int shape_white2 = 0x7f080376;
    public static int shape_white_circle = 0x7f080377;
    /**
     * shop_activation_track at 0x7f08037a skips two values after shape_white_circle.
     */
    public static int shop_activation_track = 0x7f08037a;
    public static int sina = 0x7f08037b;
    public static int store_activation_thumb = 0x7f08037c;
    public static int tejarat = 0x7f08037d;
    /**
     * thumb precedes its _off and _on variants, and the three take consecutive IDs 0x7f08037f to
     * 0x7f080381, just as track, track_off and track_on do below.
     */
    public static int thumb = 0x7f08037f;
    public static int thumb_off = 0x7f080380;
    public static int thumb_on = 0x7f080381;
    /**
     * The six toast_ shape entries hold consecutive IDs, 0x7f080382 through 0x7f080387.
     */
    public static int toast_confusing_shape = 0x7f080382;
    public static int toast_default_shape = 0x7f080383;
    public static int toast_error_shape = 0x7f080384;
    public static int toast_info_shape = 0x7f080385;
    public static int toast_success_shape = 0x7f080386;
    public static int toast_warning_shape = 0x7f080387;
    public static int tose = 0x7f08038a;
    public static int track = 0x7f08038b;
    public static int track_off = 0x7f08038c;
    public static int track_on = 0x7f08038d;
    public static int ts = 0x7f08038e;
    /**
     * The vc_ entries, 0x7f080390 to 0x7f080394, sort before vector_create_shop because c precedes
     * e, and that last field takes the next value, 0x7f080395.
     */
    public static int vc_empty_product_category = 0x7f080390;
    public static int vc_iran_map = 0x7f080391;
    public static int vc_map_preview = 0x7f080392;
    public static int vc_no_products = 0x7f080393;
    public static int vc_sales_menu_home_screen = 0x7f080394;
    public static int vector_create_shop = 0x7f080395;

    private R$drawable() {
    }
}

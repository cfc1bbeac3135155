/*
 * Holds a table of named integer constants, one per string entry, which other code reads by field
 * name. There are no methods and no instance state, and nothing in this class reads or changes the
 * fields.
 */
package com.github.evvilin.datastructure.tree;

public final class R$string {
  /**
   * The abc_ values rise by one from 0x7f14000d here to 0x7f140027 at the toolbar entry, so each
   * of these 27 fields has its own number.
   */
  public static int abc_action_bar_home_description = 0x7f14000d;

  public static int abc_action_bar_up_description = 0x7f14000e;

  public static int abc_action_menu_overflow_description = 0x7f14000f;

  public static int abc_action_mode_done = 0x7f140010;

  public static int abc_activity_chooser_view_see_all = 0x7f140011;

  public static int abc_activitychooserview_choose_application = 0x7f140012;

  public static int abc_capital_off = 0x7f140013;

  public static int abc_capital_on = 0x7f140014;

  public static int abc_menu_alt_shortcut_label = 0x7f140015;

  public static int abc_menu_ctrl_shortcut_label = 0x7f140016;

  public static int abc_menu_delete_shortcut_label = 0x7f140017;

  public static int abc_menu_enter_shortcut_label = 0x7f140018;

  public static int abc_menu_function_shortcut_label = 0x7f140019;

  public static int abc_menu_meta_shortcut_label = 0x7f14001a;

  public static int abc_menu_shift_shortcut_label = 0x7f14001b;

  public static int abc_menu_space_shortcut_label = 0x7f14001c;

  public static int abc_menu_sym_shortcut_label = 0x7f14001d;

  public static int abc_prepend_shortcut_label = 0x7f14001e;

  public static int abc_search_hint = 0x7f14001f;

  public static int abc_searchview_description_clear = 0x7f140020;

  public static int abc_searchview_description_query = 0x7f140021;

  public static int abc_searchview_description_search = 0x7f140022;

  public static int abc_searchview_description_submit = 0x7f140023;

  public static int abc_searchview_description_voice = 0x7f140024;

  public static int abc_shareactionprovider_share_with = 0x7f140025;

  public static int abc_shareactionprovider_share_with_application = 0x7f140026;

  public static int abc_toolbar_collapse_description = 0x7f140027;

  /**
   * The last three values skip ahead of that run but keep the same 0x7f14 upper half, and none
   * repeats another field's value.
   */
  public static int app_name = 0x7f14004a;

  public static int search_menu_title = 0x7f140269;

  public static int status_bar_notification_info_overflow = 0x7f1402b8;

  /**
   * The private constructor stops instances from being created, so the fields are used through the
   * class name.
   */
  private R$string() {
  }
}

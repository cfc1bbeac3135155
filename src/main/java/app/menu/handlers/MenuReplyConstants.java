package app.menu.handlers;

import toast.MenuReplyKind;

/**
 * The code 14 makes EmptyMenuClickListener navigate with ActionCreateMenuAndSubMenuFragment.
 */
public abstract class MenuReplyConstants {
    // Directions variant used when leaving the empty menu screen
    public static final MenuReplyKind menuReplyType = new MenuReplyKind(14, 0);
}

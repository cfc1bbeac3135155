/*
 * Holds the MenuReplyKind that MenuStateCollector switches on when choosing directions.
 */
package app.menu.handlers;

import toast.MenuReplyKind;

public abstract class NavConstants {
   public static final MenuReplyKind defaults = new MenuReplyKind(15, 0);
}

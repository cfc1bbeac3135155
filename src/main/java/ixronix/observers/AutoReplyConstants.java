/*
 * Holds one shared MenuReplyKind, built once from the arguments 13 and 0 when the class loads.
 */
package ixronix.observers;

import toast.MenuReplyKind;

public abstract class AutoReplyConstants {
    public static final MenuReplyKind SPACING = new MenuReplyKind(13, 0);
}

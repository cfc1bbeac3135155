package toast

import android.content.Context
import android.widget.Toast

/**
 * An instance is a directions variant of the menu screens: [code] (13, 14 or 15) picks which
 * generated action class they navigate with; [id] is the second argument, 0 in every instance, so a
 * switch on it takes the default action. The companion makes the app's toasts; callers show them.
 */
class MenuReplyKind(@JvmField val code: Int, @JvmField val id: Int) {

    companion object {
        /**
         * [mask] is the default-argument mask that the callers pass along (24: the defaults after
         * [duration]); nothing here depends on it. A null message gives an empty toast.
         */
        @JvmStatic
        fun makeToast(
            context: Context,
            message: CharSequence?,
            duration: Int = Toast.LENGTH_SHORT,
            mask: Int = 0,
        ): Toast = Toast.makeText(context, message ?: "", duration)

        @JvmStatic
        fun make(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, mask: Int = 0): Toast =
            makeToast(context, message, duration, mask)

        @JvmStatic
        fun create(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, mask: Int = 0): Toast =
            makeToast(context, message, duration, mask)

        @JvmStatic
        fun makeText(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, mask: Int = 0): Toast =
            makeToast(context, message, duration, mask)

        fun Context.makeToast(message: CharSequence?, duration: Int): Toast = makeToast(this, message, duration)
    }
}

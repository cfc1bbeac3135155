/*
 * Toast helpers: info and warning both return a plain Toast.makeText with the caller's duration,
 * so they look the same; DURATION_SHORT is Toast.LENGTH_SHORT.
 */
package app.ui.toast;

import android.widget.Toast;

public abstract class ToastBase extends Toast {
    public static final int DURATION_SHORT = LENGTH_SHORT;
    protected ToastBase() {
        super(null);
    }

    public static Toast info(android.content.Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast warning(android.content.Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

}

package app.ui.toast;

import android.widget.Toast;

/**
 * Construction passes a null Context to Toast; DURATION_SHORT simply aliases LENGTH_SHORT.
 */
public abstract class ToastBase extends Toast {
    public static final int DURATION_SHORT = LENGTH_SHORT;
    protected ToastBase() {
        super(null);
    }

}

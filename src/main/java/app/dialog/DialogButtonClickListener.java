/*
 * One click handler serves both ButtonDialog buttons, and the caller passes the callback that
 * belongs to the button. The two branches run the same steps and differ only in the parameter name
 * that the null checks report.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import widgets.ButtonDialog;

/**
 * Handles a dialog button click: runs the callback and dismisses the dialog if requested.
 * Button type 0 is the positive button, any other value the negative one.
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    public final Function0 callback;
    public final boolean dismissOnClick;
    public final ButtonDialog dialog;
    /**
     * Because both branches behave the same, this value changes only the name given in a
     * null-check error message.
     */
    public final int buttonType;

    public DialogButtonClickListener(Function0 callback, boolean dismissOnClick, ButtonDialog dialog, int buttonType) {
        this.buttonType = buttonType;
        this.callback = callback;
        this.dismissOnClick = dismissOnClick;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (buttonType) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$onPositiveButtonClick");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                // The callback runs before dismissal, so it still sees the dialog on screen. When
                // dismissOnClick is false, closing the dialog is up to the callback or caller.
                if (dismissOnClick) {
                    dialog.dismiss();
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(callback, "$onNegativeButtonClick");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                if (dismissOnClick) {
                    dialog.dismiss();
                }
        }
    }
}

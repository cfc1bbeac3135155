/*
 * Pads the settings menu-reply dialog above the on-screen keyboard. Whenever window insets are
 * applied, the bottom IME inset becomes the bottom padding of the dialog's root view. The insets
 * are returned unchanged, so views further down still receive them.
 */
package app.viewmodel.init;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.databinding.DialogSettingMenuReplyBinding;

import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.dialog.SettingMenuReplyDialogFragment;

public final class ImeInsetsListener implements View.OnApplyWindowInsetsListener {
    public final SettingMenuReplyDialogFragment fragment;

    public ImeInsetsListener(SettingMenuReplyDialogFragment settingMenuReplyDialogFragment) {
        this.fragment = settingMenuReplyDialogFragment;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int ignored = SettingMenuReplyDialogFragment.initMarker;
        SettingMenuReplyDialogFragment settingMenuReplyDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingMenuReplyDialogFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        // WindowInsets.Type and getInsets(int) exist only from API 30, so older devices get no
        // padding change here.
        if (Build.VERSION.SDK_INT >= 30) {
            int bottom = windowInsets.getInsets(WindowInsets.Type.ime()).bottom;
            DialogSettingMenuReplyBinding subMenuDialogBinding = settingMenuReplyDialogFragment.binding;
            // Throws a NullPointerException if the fragment's binding is null at the time insets
            // arrive.
            Intrinsics.checkNotNull(subMenuDialogBinding);
            // Left, top and right padding are forced to 0, replacing any earlier values; bottom
            // drops back to 0 when the keyboard is hidden.
            subMenuDialogBinding.root.setPadding(0, 0, 0, bottom);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            Intrinsics.checkNotNullExpressionValue(windowInsets.getInsets(WindowInsets.Type.ime() | WindowInsets.Type.systemGestures()), "getInsets(...)");
        }
        return windowInsets;
    }
}

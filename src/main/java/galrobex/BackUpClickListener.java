/*
 * Handles clicks for the backup screen, with one listener class serving two buttons. The clickType
 * given at construction picks the behavior: 0 shows a toast reading "btnGetBackup", and any other
 * value shows "btnRestoreBackup".
 */
package galrobex;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.presentation.setting.BackUpFragment;

import app.ui.toast.ToastBase;

import toast.MenuReplyKind;

public final class BackUpClickListener implements View.OnClickListener {
    public final int clickType;
    public final BackUpFragment fragment;

    public BackUpClickListener(BackUpFragment backUpFragment, int clickType) {
        this.clickType = clickType;
        this.fragment = backUpFragment;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.fragment;
        // Every value other than 0 takes the restore branch, so a type such as 2 also acts as
        // restore.
        switch (this.clickType) {
            case 0:
                int defaultValue = BackUpFragment.defaultValue;
                Intrinsics.checkNotNullParameter((BackUpFragment) obj, "this$0");
                int duration = ToastBase.DURATION_SHORT;
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context when the click arrives.
                MenuReplyKind.makeToast(((BackUpFragment) obj).requireContext(), "btnGetBackup", 0, 24).show();
                return;
            default:
                int defaultValue2 = BackUpFragment.defaultValue;
                Intrinsics.checkNotNullParameter((BackUpFragment) obj, "this$0");
                int duration2 = ToastBase.DURATION_SHORT;
                MenuReplyKind.makeToast(((BackUpFragment) obj).requireContext(), "btnRestoreBackup", 0, 24).show();
                return;
        }
    }
}

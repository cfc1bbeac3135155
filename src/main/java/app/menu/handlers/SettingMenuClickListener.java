/*
 * Opens the settings dialog for editing one menu label: the previous-menu label for type 0 and the
 * main-menu label for any other type. The dialog receives three things: the label's current text
 * from the binding, a flag telling which label it edits, and a MenuTitleHandler holding the same
 * flag and the fragment. It is shown in the fragment's child fragment manager.
 */
package app.menu.handlers;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import ir.lanrodor.businessrobotandroid.databinding.FragmentSettingMenuReplyBinding;

import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.dialog.SettingMenuReplyDialogFragment;
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.SettingMenuReplyFragment;

public final class SettingMenuClickListener implements View.OnClickListener {
    public final FragmentSettingMenuReplyBinding binding;
    public final int type;
    public final SettingMenuReplyFragment fragment;

    public SettingMenuClickListener(SettingMenuReplyFragment settingMenuReplyFragment, FragmentSettingMenuReplyBinding addProductBinding, int i) {
        this.type = i;
        this.fragment = settingMenuReplyFragment;
        this.binding = addProductBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingMenuReplyFragment settingMenuReplyFragment = this.fragment;
        FragmentSettingMenuReplyBinding addProductBinding = this.binding;
        switch (this.type) {
            case 0:
                int i = SettingMenuReplyFragment.NO_OPTIONS;
                // The label text is read at click time, so the dialog opens with whatever the view
                // shows at that moment.
                SettingMenuReplyDialogFragment settingMenuReplyDialogFragment = new SettingMenuReplyDialogFragment(false, addProductBinding.previousMenuText.getText().toString(), new MenuTitleHandler(false, settingMenuReplyFragment));
                FragmentManager childFragmentManager = settingMenuReplyFragment.getChildFragmentManager();
                // Both branches use the same tag, so the dialog can be found in the child manager
                // by that one tag whichever label it edits.
                settingMenuReplyDialogFragment.show(childFragmentManager, "settingMenuReplyDialogFragment");
                return;
            default:
                int i2 = SettingMenuReplyFragment.NO_OPTIONS;
                // The dialog and the handler both get true here, where the other branch passes
                // false to both.
                SettingMenuReplyDialogFragment settingMenuReplyDialogFragment2 = new SettingMenuReplyDialogFragment(true, addProductBinding.mainMenuText.getText().toString(), new MenuTitleHandler(true, settingMenuReplyFragment));
                FragmentManager childFragmentManager2 = settingMenuReplyFragment.getChildFragmentManager();
                settingMenuReplyDialogFragment2.show(childFragmentManager2, "settingMenuReplyDialogFragment");
                return;
        }
    }
}

/*
 * Handles the two buttons inside the logo dialog built by DaltaLixClickListener. Action 0 opens
 * the image picker, and any other value clears the logo; both paths then dismiss the dialog.
 */
package app.daltalix;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;

import databinding.ProvinceRemoveAction;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.update_shop_settings.UpdateDaltaLixFragment;

public final class DialogClickListener implements View.OnClickListener {

    public final UpdateDaltaLixFragment fragment;
    public final c.l_2 dialog;
    public final int action;

    public DialogClickListener(UpdateDaltaLixFragment fragment, c.l_2 dialog, int action) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int companion = UpdateDaltaLixFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ActivityResultLauncher launcher = fragment.selectImageIntent;
                // If selectImageIntent is uninitialised, this throws before dismiss, so the dialog
                // stays open.
                if (launcher == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectImageIntent");
                    throw null;
                }
                launcher.launch("image/*");
                dialog.dismiss();
                break;

            default:
                companion = UpdateDaltaLixFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Both fields are set to empty rather than null. The blank checks in
                // DaltaLixClickListener treat empty as absent, so the next logo click opens the
                // picker directly.
                fragment.selectedLogo = "";
                fragment.defaultLogo = "";
                ProvinceRemoveAction binding = fragment.binding;
                // binding must be non-null, so the fragment's view must still exist when the
                // button is pressed.
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                ((AppCompatImageView) binding.logoImage).setImageResource(R.drawable.ic_shop_logo_place_holder);
                dialog.dismiss();
                break;
        }
    }
}

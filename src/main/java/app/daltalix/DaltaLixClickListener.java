/*
 * One click listener class serves several buttons of UpdateDaltaLixFragment and picks its
 * behaviour from the action code given at construction. Code 0 submits the form, 1 handles the
 * logo, 2 and 3 show info dialogs, and any other value asks to confirm saving. For the logo, the
 * image picker opens at once when neither defaultLogo nor selectedLogo holds non-blank text.
 * Otherwise a dialog is inflated with an open-gallery button and a remove-image button, and each
 * button gets a DialogClickListener bound to the same fragment and dialog. The listener reads the
 * fragment's fields directly, so those fields must already be set when the click happens.
 */
package app.daltalix;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.update_shop_settings.UpdateDaltaLixFragment;

import androidx.viewbinding.ViewBindings;
public final class DaltaLixClickListener implements View.OnClickListener {

    public final UpdateDaltaLixFragment fragment;
    public final int action;

    public DaltaLixClickListener(UpdateDaltaLixFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int companion = UpdateDaltaLixFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.submitDaltaLix();
                break;

            case 1:
                // Image picker
                companion = UpdateDaltaLixFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                String logo = fragment.defaultLogo;
                // A logo counts as present only when it is non-null and non-blank. For example, ""
                // or "  " falls through to the selectedLogo check, and the picker opens directly
                // only when both logos are absent.
                if (logo == null || kotlin.text.StringsKt.isBlank(logo)) {
                    logo = fragment.selectedLogo;
                    if (logo == null || kotlin.text.StringsKt.isBlank(logo)) {
                        ActivityResultLauncher launcher = fragment.selectImageIntent;
                        // selectImageIntent must be initialised before any click; while it is
                        // null, the click throws instead of launching the picker.
                        if (launcher == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectImageIntent");
                            throw null;
                        }
                        launcher.launch("image/*");
                        return;
                    }
                }

                c.k_2 builder = new c.k_2(fragment.requireContext());
                View dialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_select_image, null, false);

                int viewId = R.id.btn_open_gallery;
                // Both buttons must be children of the inflated layout. If either lookup returns
                // null, control drops to the exception after this block.
                View openGalleryButton = (LinearLayout) ViewBindings.findChildViewById(dialogView, viewId);
                if (openGalleryButton != null) {
                    viewId = R.id.btn_remove_image;
                    View removeImageButton = (LinearLayout) ViewBindings.findChildViewById(dialogView, viewId);
                    if (removeImageButton != null) {
                        LinearLayout binding = (LinearLayout) dialogView;

                        ((c.g_2) builder.c_3).o = binding;
                        c.l_2 dialog = builder.d();
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A ColorDrawable with color 0 is fully transparent, so only the
                            // inflated layout's own background shows.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }

                        // The gallery button reuses the picker launch, through DialogClickListener
                        // action 0, which also dismisses the dialog.
                        openGalleryButton.setOnClickListener(new DialogClickListener(fragment, dialog, 0));
                        // The two logos are checked in the opposite order from the top of this
                        // case, but the result is the same. The remove button is hidden, and gets
                        // no listener, only when both logos are blank.
                        logo = fragment.selectedLogo;
                        if (logo == null || kotlin.text.StringsKt.isBlank(logo)) {
                            logo = fragment.defaultLogo;
                            if (logo == null || kotlin.text.StringsKt.isBlank(logo)) {
                                removeImageButton.setVisibility(View.GONE);
                                dialog.show();
                                return;
                            }
                        }

                        removeImageButton.setOnClickListener(new DialogClickListener(fragment, dialog, 1));
                        dialog.show();
                        break;
                    }
                }

                // viewId still holds the id of the button whose lookup failed, because it is
                // reassigned just before each lookup. getResourceName turns that id into a
                // readable name for the message.
                logo = dialogView.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(logo));

            case 2:
                // Digital type info
                companion = UpdateDaltaLixFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                String title = fragment.getString(R.string.type_digital);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = fragment.getString(R.string.type_digital_description);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // Cases 2 and 3 differ only in which string resources go into showInfoDialog.
                fragment.showInfoDialog(title, message);
                break;

            case 3:
                // Postal code info
                companion = UpdateDaltaLixFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                title = fragment.getString(R.string.attention);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                message = fragment.getString(R.string.enable_postal_code_info);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                fragment.showInfoDialog(title, message);
                break;

            default:
                companion = UpdateDaltaLixFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any action value other than 0 to 3, including negative values, lands here.
                fragment.showSaveConfirmDialog();
                break;
        }
    }
}

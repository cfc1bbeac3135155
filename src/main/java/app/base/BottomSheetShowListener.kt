/*
 * Forces a bottom sheet dialog to open fully expanded when it is shown, by finding the dialog's
 * internal sheet container and setting that view's behavior state.
 */
package app.base

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Precondition: attach this only to a BottomSheetDialog, because any other dialog makes
        // this cast throw.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val sheetInternal = bottomSheetDialog.findViewById<View>(
            R.id.design_bottom_sheet
        ) as FrameLayout
        BottomSheetBehavior.from(sheetInternal).state =
            BottomSheetBehavior.STATE_EXPANDED
    }
}

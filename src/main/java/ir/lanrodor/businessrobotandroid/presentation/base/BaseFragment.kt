/*
 * Serves as the base fragment. For each view it prepares a progress dialog titled "attention" with
 * a "please wait" message, without showing it. It dismisses that dialog on pause and drops it on
 * destroy, and it offers navigateUp for stepping back in the navigation graph.
 */
package ir.lanrodor.businessrobotandroid.presentation.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.dialog.DecaDialog
import app.dialog.DialogType
import ir.lanrodor.businessrobotandroid.R

open class BaseFragment : Fragment() {
     /**
      * Public so that subclasses can show it during long operations. It is null outside the view
      * lifecycle.
      */
     var decaDialogWaiting: DecaDialog? = null


    override fun onViewCreated(view:View,savedInstanceState: Bundle?) {
        // A new dialog is built for each view creation and only configured here.
        val dialog = DecaDialog(requireContext(), DialogType.PROGRESSBAR)
        dialog.setTitle(getString(R.string.attention))
        dialog.setMessage(getString(R.string.please_waiting))
        decaDialogWaiting = dialog

    }


    override fun onDestroyView() {
        super.onDestroyView()
      if (decaDialogWaiting != null){
          decaDialogWaiting =null
      }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause keeps a waiting dialog from staying up after the screen leaves.
        decaDialogWaiting?.dismiss()
    }

    /** Goes back one screen in this fragment's navigation graph. */
    fun navigateUp() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
    }

}

package ir.lanrodor.businessrobotandroid.presentation.purchase.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

import callbacks.DiscountCodeCallback
import app.dialog.OnClickDispatcher
import app.focus.DialogFocusListener
import app.purchase.callbacks.DiscountCodeHandler
import app.listener.ViewClickListener

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseBottomSheetDialogFragment

import ir.lanrodor.businessrobotandroid.databinding.DialogDiscountCodeBinding as SubMenuDialogBinding

/**
 * The callback is held as the view model, so it must also be a DiscountCodeHandler for this
 * assignment to compile.
 */
class DiscountDialogFragment(callback: DiscountCodeCallback) : BaseBottomSheetDialogFragment() {

    val viewModel: DiscountCodeHandler = callback

    var binding: SubMenuDialogBinding? = null

    var defaultBackground: Drawable? = null
    var typingBackground: Drawable? = null
    var emptyErrorBackground: Drawable? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With ADJUST_RESIZE the keyboard resizes the sheet instead of covering the input. Nothing
        // changes if the dialog does not exist yet.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        val view = inflater.inflate(R.layout.dialog_discount_code, container, false)
        binding = SubMenuDialogBinding.bind(view)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // the bottom sheet container behind the root view gets a transparent background
        val layoutDialog = dialog?.findViewById<View>(R.id.root)?.parent as View
        layoutDialog.setBackgroundColor(Color.TRANSPARENT)

        // These are loaded here because requireContext needs an attached fragment. They stay null
        // until onViewCreated runs.
        defaultBackground =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_default)
        typingBackground =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_typing)
        emptyErrorBackground =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_empty_error)

        binding!!.apply {
            // Each listener gets the binding and this fragment, so it can reach both the views and
            // the backgrounds above.
            ok.setOnClickListener(OnClickDispatcher(this, 13, this@DiscountDialogFragment))
            exit.setOnClickListener(ViewClickListener(20, this@DiscountDialogFragment))
            edtMenu.onFocusChangeListener =
                DialogFocusListener(this, this@DiscountDialogFragment, 6)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the old
        // view tree.
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val defaultValue: Int = 0
    }

}

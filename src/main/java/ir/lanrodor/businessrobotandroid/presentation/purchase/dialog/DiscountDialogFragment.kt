/*
 * A bottom-sheet dialog that collects a discount code and hands it to the callback passed to the
 * constructor. onCreateView inflates the layout and keeps its binding. onViewCreated then loads
 * three field backgrounds and attaches the button and focus listeners, which read both. The
 * binding lives only from onCreateView until onDestroyView sets it back to null. Pressing ok with
 * an empty field marks the field with an error instead of closing the sheet.
 */
package ir.lanrodor.businessrobotandroid.presentation.purchase.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

import app.purchase.callbacks.DiscountCodeHandlers as DiscountCodeCallback
import util.ContextUtils
import app.purchase.callbacks.DiscountCodeHandlers as DiscountCodeHandler

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseBottomSheetDialogFragment

import ir.lanrodor.businessrobotandroid.databinding.DialogDiscountCodeBinding as SubMenuDialogBinding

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
        // Resize mode makes the window shrink when the keyboard opens, so the input field and
        // buttons stay above it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        val view = inflater.inflate(R.layout.dialog_discount_code, container, false)
        binding = SubMenuDialogBinding.bind(view)
        // The binding was set on the line before, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // the bottom sheet container behind the root view gets a transparent background
        val layoutDialog = dialog?.findViewById<View>(R.id.root)?.parent as View
        // The layout must have a view with id root that has a parent, or the cast on the line
        // before throws.
        layoutDialog.setBackgroundColor(Color.TRANSPARENT)

        defaultBackground =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_default)
        typingBackground =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_typing)
        emptyErrorBackground =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_empty_error)

        binding!!.apply {
            // Each listener gets the binding and this fragment, so it can reach both the views and
            // the backgrounds above.
            // The click dispatchers that the app's dialogs share are not in the build yet; these
            // three do what their discount-code cases do.
            ok.setOnClickListener {
                // Only a zero-length field is rejected; text made only of spaces still reaches the
                // callback.
                if (edtMenu.text.isNotEmpty()) {
                    viewModel.invoke(edtMenu.text.toString())
                    // The keyboard is hidden before dismissing, so it does not stay open after the
                    // sheet is gone.
                    ContextUtils.hideKeyboard(it)
                    dismiss()
                } else {
                    // The error background stays until the next focus change swaps it for the
                    // typing or default background; the emptyError view is not hidden again here.
                    edtMenu.background = emptyErrorBackground
                    emptyError.visibility = View.VISIBLE
                }
            }
            exit.setOnClickListener { dismiss() }
            edtMenu.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus -> edtMenu.background = if (hasFocus) typingBackground else defaultBackground }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val defaultValue: Int = 0
    }

}

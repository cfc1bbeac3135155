/*
 * A bottom-sheet dialog that collects one line of text and hands it, trimmed, to the callback
 * given at construction. Cancel dismisses the sheet and runs defaultAction instead. The binding
 * exists only between onCreateView and onDestroyView, and every listener reaches it through safe
 * calls. The three drawables are loaded in onViewCreated and swapped onto the input's background
 * on focus changes and on an empty submit.
 */
package ir.lanrodor.businessrobotandroid.presentation.fixed_replies.dialog

import callbacks2.UnitProvider
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import ir.lanrodor.businessrobotandroid.databinding.DialogAddReplyFixedBinding as SubMenuDialogBinding
import callbacks.ValueCallback
import androidx.core.content.ContextCompat as DrawableLoader
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseBottomSheetDialogFragment
import app.datastore.mapper.CaseDispatchLambda

/**
 * The constructor argument is stored as onReplyAdded and is invoked only from the submit path.
 */
class DialogAddReplyFixedFragment(replyCallback: CaseDispatchLambda) :
    BaseBottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; the safe calls below make any access
     * outside that window do nothing.
     */
    private var binding: SubMenuDialogBinding? = null

    private val onReplyAdded: ValueCallback = replyCallback

    /**
     * Runs after the sheet is dismissed through Cancel; submit never calls it.
     */
    private val defaultAction: Function0<Unit> = UnitProvider

    /**
     * All three stay null until onViewCreated loads them from the current context.
     */
    private var defaultDrawable: Drawable? = null
    private var typingDrawable: Drawable? = null
    private var errorDrawable: Drawable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resizing the window for the soft keyboard keeps the input field above it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val inflated = SubMenuDialogBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view wrapping R.id.root gets a transparent background, so the layout's own
        // background is the one that shows.
        val root = dialog?.findViewById<View?>(R.id.root)
        (root?.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // Prepare drawables
        defaultDrawable = DrawableLoader.getDrawable(requireContext(), R.drawable.ic_rectangle_default)
        typingDrawable = DrawableLoader.getDrawable(requireContext(), R.drawable.ic_rectangle_typing)
        errorDrawable = DrawableLoader.getDrawable(requireContext(), R.drawable.ic_rectangle_empty_error)

        binding?.txtTitle?.let {
            it.text = getString(R.string.Added)
        }
        binding?.let {
            it.btnSubmit.setOnClickListener { _ ->
                // Only text that is not blank once trimmed is accepted, and the trimmed text is
                // what the callback gets. Otherwise the field is marked and the error shown.
                if (it.input.text.trim().isNotEmpty()) {
                    // The sheet is dismissed before the callback runs, and the callback gets the
                    // trimmed copy, e.g. "  hi " arrives as "hi".
                    dismiss()
                    onReplyAdded(it.input.text.toString().trim())
                } else {
                    // The error styling goes on layoutEditText, while the focus listener restyles
                    // inputLayout.
                    it.layoutEditText.background = errorDrawable
                    it.emptyError.visibility = View.VISIBLE
                }
            }

            it.btnCancel.setOnClickListener {
                dismiss()
                defaultAction()
            }

            // A focused field gets typingDrawable and an unfocused one gets defaultDrawable.
            it.input.setOnFocusChangeListener { _, hasFocus ->
                it.inputLayout.background = if (hasFocus) typingDrawable else defaultDrawable
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps this fragment from holding the destroyed view hierarchy.
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

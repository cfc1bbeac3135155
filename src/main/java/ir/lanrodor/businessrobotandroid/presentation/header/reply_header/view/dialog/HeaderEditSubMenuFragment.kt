/*
 * Shows a bottom-sheet dialog where the user edits a header text and gets the result back through
 * a callback. The constructor supplies the starting text and the callback. onCreateView creates
 * the binding, onViewCreated fills the field and wires the buttons, and onDestroyView releases the
 * binding and drawables. Save passes the field's text to the callback and then closes the sheet,
 * while Cancel only closes it. While the field has focus, it and its parent switch to typing
 * drawables, and the counter text changes color.
 */
package ir.lanrodor.businessrobotandroid.presentation.header.reply_header.view.dialog

import androidx.core.content.ContextCompat
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseBottomSheetDialogFragment
import ir.lanrodor.businessrobotandroid.databinding.DialogHeaderEditSubMenuBinding as SubMenuDialogBinding

class HeaderEditSubMenuFragment(
    private val header: String = "",
    private val callback: (String) -> Unit = {}
) : BaseBottomSheetDialogFragment() {

    // Set in onCreateView and cleared in onDestroyView, so the safe calls in onViewCreated do
    // nothing if no view exists.
    private var binding : SubMenuDialogBinding? = null
    // These three drawables are loaded for each new view and dropped with it in onDestroyView.
    private var defaultBackground: Drawable? = null
    private var typingBackground: Drawable? = null
    private var errorBackground: Drawable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the dialog has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()
        // Make the sheet container transparent so the layout's own background shows
        (dialog?.findViewById<View>(R.id.root)?.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // Load the drawable resources used for the input field states
        defaultBackground = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_default)
        typingBackground = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_typing)
        errorBackground = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_empty_error)
        // Prefills the field with the given header, so the empty default leaves it blank.
        binding?.edtMenu?.setText(header)
        binding?.run {
            btnCancel.setOnClickListener { dismiss() }
            // Sends the text exactly as typed, with no trimming, so an empty field reaches the
            // callback as an empty string.
            btnSave.setOnClickListener {
                callback.invoke(edtMenu.text.toString())
                dismiss()
            }
            // Gaining focus puts the typing drawable on the field and another drawable on its
            // parent, and losing focus restores the default on both; the parent's drawable is
            // fetched again on every change.
            edtMenu.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    edtMenu.background = typingBackground
                    (edtMenu.parent as View).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_error_typing)
                    tvCountCharacter.setTextColor(Color.parseColor("#155D7A"))
                } else {
                    edtMenu.background = defaultBackground
                    (edtMenu.parent as View).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_default)
                    tvCountCharacter.setTextColor(Color.BLACK)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching, since the dialog adds the root itself, and keeps the binding
        // for the later callbacks.
        return SubMenuDialogBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        defaultBackground = null
        typingBackground = null
        errorBackground = null
        binding = null
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

/*
 * Shows a bottom-sheet dialog for editing the label of a button that leads back to a menu. The
 * added flag picks between the main-menu and previous-menu wording for both the title and the
 * hint. A non-empty title prefills the field; otherwise only the matching hint is shown. Save
 * passes the field text to the callback and closes the sheet, Cancel only closes it, and focus
 * changes switch the field between typing and default drawables. A window-insets listener pads the
 * root's bottom so the content stays above the keyboard.
 */
package ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.dialog

import androidx.core.content.ContextCompat
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseBottomSheetDialogFragment
import ir.lanrodor.businessrobotandroid.databinding.DialogSettingMenuReplyBinding as SubMenuDialogBinding

class SettingMenuReplyDialogFragment(
    private val added: Boolean = false,
    private val title : String = "",
    private val callback: (String) -> Unit = {}
) : BaseBottomSheetDialogFragment() {

    // Non-null only between onCreateView and onDestroyView; the force unwrap in onViewCreated
    // relies on onCreateView having run first.
    private var binding : SubMenuDialogBinding? = null
    private var defaultBackground: Drawable? = null
    private var typingBackground: Drawable? = null
    private var errorBackground: Drawable? = null
    private val menuMode : () -> Unit = {}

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

        // The three drawables are loaded first because the focus listener below reads them.
        binding!!.run {
            // Keep the content above the soft keyboard
            root.setOnApplyWindowInsetsListener { v, insets ->
                v.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
                // Returns the insets unchanged so they are still passed on after the padding is
                // applied.
                insets
            }
            // For example, added true with an empty title shows the main-menu title and hint,
            // while added false with title "Back" shows the previous-menu title and the text
            // "Back".
            if (added){
                tvTitle.text = getString(R.string.title_back_to_main_menu)
                if (title.isNotEmpty()){
                    edtMenu.run {
                        setText(title)

                    }
                }else {
                    edtMenu.run{
                        hint =getString(R.string.edit_back_to_main_menu)
                    }
                }

            }else{
                tvTitle.text = getString(R.string.title_back_to_previous_menu)

                if (title.isNotEmpty()){
                    edtMenu.run {
                        setText(title)

                    }
                }else {
                    edtMenu.run{
                        hint =getString(R.string.edit_back_to_previous_menu)
                    }
                }
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
            // A hint is not text, so saving an untouched field that showed only the hint sends an
            // empty string.
            btnSave.setOnClickListener {
                callback.invoke(edtMenu.text.toString())
                dismiss()

            }
            edtMenu.run {
                // Gaining focus sets the typing drawable on the field and another drawable on its
                // parent, and colors the counter; losing focus restores the default drawables and
                // black text.
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        background = typingBackground
                        (parent as View).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_error_typing)
                        tvCountCharacter.setTextColor(Color.parseColor("#155D7A"))
                    } else {
                        background = defaultBackground
                        (parent as View).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_default)
                        tvCountCharacter.setTextColor(Color.BLACK)
                    }
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching, since the dialog adds the root itself.
        return SubMenuDialogBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so no destroyed views stay referenced.
        binding = null
    }

    companion object {
        private const val DEFAULT_VALUE6 =0
    }
}

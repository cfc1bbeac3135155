/*
 * Shows a bottom sheet that collects a non-empty text message. Confirm passes the text to callback
 * and dismisses, while empty text only turns the field's background to the error drawable. The
 * field's background switches between the typing and default drawables as it gains and loses
 * focus. The binding is created in onCreateView, used in onViewCreated and cleared in
 * onDestroyView, so onViewCreated relies on onCreateView having run first.
 */
package ir.lanrodor.businessrobotandroid.presentation.active_hours.view.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import ir.lanrodor.businessrobotandroid.databinding.DialogOutOfTimeMessageBinding as SubMenuDialogBinding
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseBottomSheetDialogFragment

class OutOfTimeMessageDialog(
    private val callback: (String) -> Unit = {}
) : BaseBottomSheetDialogFragment() {

    private var binding: SubMenuDialogBinding? = null
    private var defaultBackground: Drawable? = null
    private var typingBackground: Drawable? = null
    private var errorBackground: Drawable? = null
    // The cancel button calls this before dismissing, and it does nothing.
    private val defaultCallback: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the dialog has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()
        (dialog?.findViewById<View>(R.id.root)?.parent as View)?.setBackgroundColor(
            Color.TRANSPARENT
        )

        // The three backgrounds are loaded again each time the view is created.
        defaultBackground = requireContext().getDrawable(R.drawable.ic_rectangle_default)
        typingBackground = requireContext().getDrawable(R.drawable.ic_rectangle_typing)
        errorBackground = requireContext().getDrawable(R.drawable.ic_rectangle_empty_error)

        // Non-null here because onCreateView assigns the binding before onViewCreated runs.
        val binding = binding!!
        binding.confirm.setOnClickListener {
            val message = binding.message.text.toString()
            // The check does not trim, so text made only of spaces counts as non-empty and is
            // sent.
            if (message.isEmpty()) {
                // The error background stays until the field's focus changes, which replaces it.
                binding.message.background = errorBackground
            } else {
                callback(message)
                dismiss()
            }
        }
        binding.cancel.setOnClickListener {
            defaultCallback()
            dismiss()
        }

        binding.message.setOnFocusChangeListener { _, hasFocus ->
            binding.message.background = if (hasFocus) typingBackground else defaultBackground
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Makes the window resize when the soft keyboard appears, so the message field stays
        // visible. Nothing happens if the dialog has not been created yet.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val binding = SubMenuDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

/*
 * Shows a bottom sheet where the user types a message, rejects an empty one and hands non-empty
 * text to a callback. The view binding is created in onCreateView, wired in onViewCreated and
 * cleared in onDestroyView, so it is non-null only while the view exists. Three drawables, loaded
 * once the fragment is attached, are swapped onto the input's background to mark the default,
 * focused and empty-error states.
 */
package ir.lanrodor.businessrobotandroid.presentation.active_days.view.dialog

import activedays.UnitLambda
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import ir.lanrodor.businessrobotandroid.databinding.DialogOutOfDaysMessageBinding as SubMenuDialogBinding
import app.datastore.mapper.CaseDispatchLambda as MessageClickHandler
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseBottomSheetDialogFragment
import androidx.core.content.ContextCompat as DrawableLoader

class OutOfDaysMessageDialog(
    listener: MessageClickHandler? = null,
) : BaseBottomSheetDialogFragment() {

    /**
     * When the constructor gets null this becomes a no-op lambda, so the OK handler can call it
     * without a null check.
     */
    val listener: Function1<String, Unit> = listener ?: {}
    val defaultCallback: Function0<Unit> = UnitLambda.INSTANCE

    var binding: SubMenuDialogBinding? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    var rectangleDefault: Drawable? = null
    var rectangleTyping: Drawable? = null
    var rectangleEmptyError: Drawable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, keeping the field and
        // buttons above it.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        binding = SubMenuDialogBinding.inflate(inflater, container, false)
        // The assertion holds because binding was assigned on the previous line.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the dialog has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()
        // Clear the background of the sheet's container so the dialog's own shape shows
        (dialog?.findViewById<View>(R.id.root)?.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // Loaded here rather than in the constructor because requireContext throws until the
        // fragment is attached.
        rectangleDefault = DrawableLoader.getDrawable(requireContext(), R.drawable.ic_rectangle_default)
        rectangleTyping = DrawableLoader.getDrawable(requireContext(), R.drawable.ic_rectangle_typing)
        rectangleEmptyError = DrawableLoader.getDrawable(requireContext(), R.drawable.ic_rectangle_empty_error)

        binding?.apply {
            okButton.setOnClickListener(
                View.OnClickListener {
                    // An empty message keeps the sheet open and flags the field; otherwise the
                    // sheet closes and the text goes to the listener.
                    if (messageField.text.isNotEmpty()) {
                        dismiss()
                        listener(messageField.text.toString())
                    } else {
                        layoutEditText.background = rectangleEmptyError
                        emptyError.visibility = View.VISIBLE
                    }
                }
            )

            cancelButton.setOnClickListener {
                dismiss()
                // Cancel calls the default callback instead of the listener, so no text is
                // delivered.
                defaultCallback()
            }

            messageField.setOnFocusChangeListener { _, hasFocus ->
                inputLayout.background = if (hasFocus) rectangleTyping else rectangleDefault
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be collected while the fragment object may
        // live on; the binding?. calls above tolerate this null.
        binding = null
    }
}

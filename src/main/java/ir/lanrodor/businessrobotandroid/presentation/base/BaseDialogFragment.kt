/*
 * Serves as the base for plain dialogs. It applies the libDialog style in onCreate, removes the
 * title before the content is built, and sets a light dim on every start. Its onViewCreated does
 * nothing.
 */
package ir.lanrodor.businessrobotandroid.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import ir.lanrodor.businessrobotandroid.R

open class BaseDialogFragment : DialogFragment() {
    /**
     * Window dim amount on the 0–1 scale, where 0.2 is a light shade.
     */
    private val DEFAULT_DIM = 0.2F

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.libDialog)
    }

    @Synchronized
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val dialog = dialog
        // requestFeature has to happen before the dialog's content is set, which is why it runs in
        // onCreateView ahead of super.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onStart() {
        super.onStart()
        // The window is null when the fragment is not shown as a dialog, and the dim is then
        // skipped.
        val window = dialog?.window
        if (window != null) {
            val param = window.attributes
            param.dimAmount = DEFAULT_DIM
            window.attributes = param
        }
    }
}

package ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.dialog

import androidx.core.content.ContextCompat
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.doAfterTextChanged
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseBottomSheetDialogFragment
import ir.lanrodor.businessrobotandroid.databinding.DialogAddEditSubMenuBinding as SubMenuDialogBinding

class DialogAddEditSubMenuFragment(
    private val added: Boolean = false,
    private val title: String = "",
    private val callback: (String) -> Unit = {}
) : BaseBottomSheetDialogFragment() {

    private var binding : SubMenuDialogBinding? = null
    private var errorBackground: Drawable? = null
    private val menuMode : () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the dialog has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()
        // Make the sheet container transparent so the layout's own background shows
        (dialog?.findViewById<View>(R.id.root)?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        errorBackground = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_empty_error)

        // When added is true, the field starts empty under the add title; otherwise the edit title
        // is shown and the field is prefilled with title.
        if (added){
            binding!!.run {
                tvTitle.text = getString(R.string.Added)
            }
        }else{
            binding!!.run { tvTitle.text = getString(R.string.edit) }
            binding!!.edtMenu.run {
                setText(title)
            }
        }
        binding!!.run {
            edtMenu.run {
                // Combines plain text with sentence capitalization and multi-line input, so Enter
                // inserts a line break instead of acting as an action key.
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                // The watcher is attached after the prefill, so the counter first updates on an
                // edit; typing "abc" into an empty field shows 3, and a null Editable counts as 0.
                doAfterTextChanged {
                    tvCountCharacter.text = (it?.length ?: 0).toString()
                }
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
            btnSave.setOnClickListener {
                // Passes the text unchanged, even when it is empty.
                callback.invoke(edtMenu.text.toString())
                dismiss()
            }


        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Asks the window to resize above the soft keyboard; if no dialog exists yet, the safe
        // calls skip this.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return SubMenuDialogBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        binding = null
    }
    companion object{
        private const val DEFAULT_VALUE5=0

    }
}

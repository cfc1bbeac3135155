/*
 * Shows a bottom sheet whose edit field starts with the order's current postal code. Confirm
 * passes the edited text to the caller's callback and closes the sheet; cancel only closes it.
 * Both the code and the callback come in through the constructor, so only the instance the caller
 * builds holds them, and a recreated sheet has just the empty defaults.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.order_detail.change_postal_code

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseBottomSheetDialogFragment
import ir.lanrodor.businessrobotandroid.databinding.BottomSheetChangePostalCodeBinding as PostalCodeBinding

class ChangePostalCode(
    private val currentPostalCode: String = "",
    private val updateOrderPostalCode: (String) -> Unit = {}
) : BaseBottomSheetDialogFragment() {
    // Set in onCreateView, and nothing here sets it back to null.
    private var _binding: PostalCodeBinding? = null

    // Throws if read before onCreateView has run.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PostalCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the dialog has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()
        (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        setupUi()
        setupClickListeners()
    }

    private fun setupUi() {
        binding.edtPostalCode.setText(currentPostalCode)
    }

    private fun setupClickListeners() {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {

            // The text goes out exactly as typed, with no trimming or check, so it may be empty.
            updateOrderPostalCode(binding.edtPostalCode.text.toString())
            dismiss()
        }
    }
}

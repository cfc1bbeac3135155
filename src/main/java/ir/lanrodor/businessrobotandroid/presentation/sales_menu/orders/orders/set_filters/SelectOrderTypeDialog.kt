/*
 * Bottom sheet where the user picks one order type (ORDER, CART or all types) with three radio
 * buttons, and the choice is reported only on confirm. setupUi marks the constructor's type as the
 * starting choice. Each radio click then goes through handleOrderTypeSelection, which updates the
 * buttons and the selectedType field. btnConfirm passes that field to onSelect before closing, and
 * a null type stands for all types.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders.set_filters

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.lanrodor.businessrobotandroid.databinding.BottomSheetOrderFiltersBinding as SheetOrderFiltersBinding
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseBottomSheetDialogFragment
import ir.lanrodor.core.enums.OrderType

class SelectOrderTypeDialog(
    private val type: OrderType? = null,
    private val onSelect: (OrderType?) -> Unit = {},
) : BaseBottomSheetDialogFragment() {

    private var _binding: SheetOrderFiltersBinding? = null
    private val binding: SheetOrderFiltersBinding get() = _binding!!

    // The choice that confirm reports; null means all types.
    private var selectedType: OrderType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = SheetOrderFiltersBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_order_filters,
                container,
                false
            )
        )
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

    // Unchecks all three buttons first and then checks the one matching the type, so exactly one
    // stays checked even though each button has its own click listener. Any value other than ORDER
    // or CART, including null, selects rbAllTypes.
    private fun handleOrderTypeSelection(selectedType: OrderType?) {
        unCheckSelectedType()
        val selectedRadioButton = when (selectedType) {
            OrderType.ORDER -> binding.rbTypeOrder
            OrderType.CART -> binding.rbTypeCard
            else -> binding.rbAllTypes
        }
        selectedRadioButton.isChecked = true
        this.selectedType = selectedType
    }

    private fun setupClickListeners() {
        binding.run {
            rbTypeOrder.setOnClickListener { handleOrderTypeSelection(OrderType.ORDER) }
            rbTypeCard.setOnClickListener { handleOrderTypeSelection(OrderType.CART) }
            rbAllTypes.setOnClickListener { handleOrderTypeSelection(null) }

            // Cancel closes without calling onSelect, so the caller's current filter is left
            // unchanged.
            btnCancel.setOnClickListener { dismiss() }
            btnConfirm.setOnClickListener {
                onSelect(selectedType)
                dismiss()
            }
        }
    }

    private fun setupUi() {
        handleOrderTypeSelection(type)
        binding.run { }
    }



    private fun unCheckSelectedType() = with(binding) {
        rbTypeOrder.isChecked = false
        rbAllTypes.isChecked = false
        rbTypeCard.isChecked = false
    }
}

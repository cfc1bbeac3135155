/*
 * Edits three numeric shipping-cost fields (amountLowerThan, costLowerThen and costAbove) and
 * submits them through updateShippingCostUseCase. Navigation arguments prefill each field, and
 * each field gets its own watcher with a distinct watcherType. The save click copies the incoming
 * shipping cost with fixedAmount cleared and the three fields parsed as doubles. Results return
 * through the use case's stateFlow, collected from onCreate once per fragment instance.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.shipping_cost.set_price_range

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import ir.lanrodor.businessrobotandroid.databinding.FragmentSetPriceRangeBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.shippingprice.PriceRangeFieldWatcher as ErrorClearingWatcher
import app.shippingprice.SetPriceRangeFragmentArgs
import app.shippingprice.UpdateShippingCostUseCase
import app.shippingprice.ShippingCostResultLambda
import app.shippingprice.invoke
import app.utils.collectFlowInFragment
import utils.trimNumberString
import views.showSoftInputKeyboard

class SetPriceRangeFragment : BaseFragment() {
    private var _binding: FragmentSetPriceRangeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val args: SetPriceRangeFragmentArgs by navArgs()

    private val updateShippingCostUseCase: UpdateShippingCostUseCase by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        collectFlowInFragment(updateShippingCostUseCase.stateFlow, ShippingCostResultLambda(this, null))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetPriceRangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside this block `this` is the binding. Each watcher therefore receives the whole
        // binding plus watcherType 0, 1 or 2, matching edtAmountLessThan, edtLowerCost and
        // edtHigherCost in that order.
        with(binding) {
            edtAmountLessThan.showSoftInputKeyboard()
            edtLowerCost.showSoftInputKeyboard()
            edtHigherCost.showSoftInputKeyboard()
            edtAmountLessThan.addTextChangedListener(
                ErrorClearingWatcher(
                    binding = this,
                    watcherType = 0
                )
            )
            edtLowerCost.addTextChangedListener(
                ErrorClearingWatcher(
                    binding = this,
                    watcherType = 1
                )
            )
            edtHigherCost.addTextChangedListener(
                ErrorClearingWatcher(
                    binding = this,
                    watcherType = 2
                )
            )
            // Each field is filled only when its own value is non-null. Unlike the fixed price
            // screen, there is no positive check, so a stored 0 is still written to its field.
            if (args.shippingCost != null) {
                args.shippingCost?.let { shippingCost ->
                    shippingCost.amountLowerThan?.let { amountLowerThan ->
                        edtAmountLessThan.setText(amountLowerThan.trimNumberString())
                    }
                    shippingCost.costLowerThen?.let { costLowerThen ->
                        edtLowerCost.setText(costLowerThen.trimNumberString())
                    }
                    shippingCost.costAbove?.let { costAbove ->
                        edtHigherCost.setText(costAbove.trimNumberString())
                    }
                }
            }
            btnBack.setOnClickListener {
                navigateUp()
            }
            // There is no empty check here: blank or non-numeric text becomes null for that field.
            // fixedAmount is always set to null, so the submitted cost carries only the range
            // values. If args.shippingCost is null, null is submitted.
            btnSave.setOnClickListener {
                // Called through the imported invoke operator on the use case.
                updateShippingCostUseCase(
                    shippingCost = args.shippingCost?.copy(
                        fixedAmount = null,
                        amountLowerThan = edtAmountLessThan.text.toString().toDoubleOrNull(),
                        costLowerThen = edtLowerCost.text.toString().toDoubleOrNull(),
                        costAbove = edtHigherCost.text.toString().toDoubleOrNull()
                    ),
                )
            }
        }
    }

    override fun onDestroyView() {
        // The binding is dropped before super, and nothing may read binding after this point until
        // the next onCreateView.
        _binding = null
        super.onDestroyView()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val DEFAULT_STATE: Int = 0
    }

}

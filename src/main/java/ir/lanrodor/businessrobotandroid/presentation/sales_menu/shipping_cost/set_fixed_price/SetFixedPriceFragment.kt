/*
 * Lets the user enter a single fixed shipping price and submit it. Navigation arguments prefill
 * the field. The save click rejects empty input, then hands the view model a copy of the incoming
 * shipping cost with only fixedAmount replaced. Results come back through the state collector
 * registered in onCreate.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.shipping_cost.set_fixed_price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.navArgs
import ir.lanrodor.businessrobotandroid.databinding.FragmentSetFixedPriceBinding
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import shipping.SetFixedPriceArgs
import shipping.SetFixedPriceViewModel
import shipping.SubmitShippingCostContinuation
import app.utils.collectFlowInFragment
import utils.trimNumberString
import views.showSoftInputKeyboard

class SetFixedPriceFragment : BaseFragment() {
    private var _binding: FragmentSetFixedPriceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: SetFixedPriceViewModel by viewModel()

    private val args: SetFixedPriceArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated, so the collection is set up once per
        // fragment instance and not again each time the view is recreated.
        collectFlowInFragment(viewModel.stateCollector, SubmitShippingCostContinuation(this, null))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetFixedPriceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtFixedPrice.showSoftInputKeyboard()
        args.shippingCost?.let { shippingCost ->
            val fixedAmount = shippingCost.fixedAmount
            // Prefills only a positive amount, so 0 or a missing value leaves the field empty.
            fixedAmount?.takeIf { it > DEFAULT_STATE }?.let { fixCostUiModel ->
                binding.edtFixedPrice.setText(fixCostUiModel.trimNumberString())
            }
        }
        // Any edit clears the error set by the save check.
        binding.edtFixedPrice.doOnTextChanged { _, _, _, _ ->
            binding.edtFixedPrice.error = null
        }
        binding.btnBack.setOnClickListener {
            navigateUp()
        }
        binding.btnSave.setOnClickListener {
            with(binding.edtFixedPrice) {
                if (text.isNullOrEmpty()) {
                    error = getString(R.string.error_insert_price)
                    requestFocus()
                    return@setOnClickListener
                }
            }
            // If args.shippingCost is null, the copy is skipped and null is submitted.
            viewModel.submitShippingCost(
                shippingCost = args.shippingCost?.copy(
                    fixedAmount = binding.edtFixedPrice.text.toString().toDoubleOrNull()
                )
            )
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val DEFAULT_STATE: Int = 0
    }

}

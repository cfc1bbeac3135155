/*
 * Lets the user choose how a shop's shipping cost is calculated, using four radio buttons, and
 * saves that choice. The shop comes from navigation arguments. onViewCreated asks
 * ShippingCostViewModel to fetch the shop's shipping cost, and onResume collects its state through
 * ShippingCostFetchContinuation. updateSelection checks only the radio whose view id matches and
 * enables the fixed price and range buttons only for their own radios. It can also save the
 * matching type. applyCostType puts the radios back to a stored type id when that id differs from
 * the requested type. setupRadioListeners attaches one check listener class to all four radios,
 * told apart by index.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.shipping_cost.select_shipping_cost_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import ir.lanrodor.businessrobotandroid.databinding.FragmentSetShippingCostTypeBinding as MapBinding
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.enums.ShippingCostType
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.shipping.SetShippingCostTypeFragmentArgs
import app.shipping.ShippingCostFetchContinuation
import app.shipping.ShippingCostTypeCheckListener
import app.shipping.ShippingCostTypeClickListener
import app.shipping.ShippingCostViewModel
import app.utils.collectFlowInFragment
import v4.showMessage

class SetShippingCostTypeFragment : BaseFragment() {

    @JvmField var binding: MapBinding? = null
    /**
     * This class never assigns shippingCost. While it is null, saving builds a new ShippingCost
     * instead of copying an existing one.
     */
    @JvmField var shippingCost: ShippingCost? = null
    /**
     * Despite its name, this holds the navigation arguments. shopInfo.id keys both the fetch and
     * any newly built ShippingCost.
     */
    val selectTypeViewModel: SetShippingCostTypeFragmentArgs by navArgs()

    /**
     * This view model is scoped to this fragment, not to a navigation graph.
     */
    private val viewModel: ShippingCostViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = MapBinding.inflate(
            inflater,
            container,
            false
        )
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        collectFlowInFragment(
            viewModel.shippingCostState,
            ShippingCostFetchContinuation(this, null)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch runs once per view creation, while collection of its state starts later in
        // onResume.
        viewModel.fetchShippingCost(selectTypeViewModel.shopInfo.id)

        with(binding!!) {

            btnBack.setOnClickListener(ShippingCostTypeClickListener(this@SetShippingCostTypeFragment, 0))
            btnSetRange.setOnClickListener(ShippingCostTypeClickListener(this@SetShippingCostTypeFragment, 1))
            btnSetFixedPrice.setOnClickListener(ShippingCostTypeClickListener(this@SetShippingCostTypeFragment, 2))
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val unset = 0

        @JvmStatic
        fun setupRadioListeners(
            fragment: SetShippingCostTypeFragment
        ) {
            // Call this only while the view exists, between onCreateView and onDestroyView;
            // otherwise this line throws.
            val binding = fragment.binding!!

            // The index tells the shared listener which radio button changed
            binding.rbFixedPrice.setOnCheckedChangeListener(ShippingCostTypeCheckListener(fragment, 0))
            binding.rbPostalService.setOnCheckedChangeListener(ShippingCostTypeCheckListener(fragment, 1))
            binding.rbPriceRange.setOnCheckedChangeListener(ShippingCostTypeCheckListener(fragment, 2))
            binding.rbPaymentOnDelivery.setOnCheckedChangeListener(ShippingCostTypeCheckListener(fragment, 3))

        }


    }


    /**
     * checkedId is a view id. An id that matches no radio unchecks all four and disables both
     * buttons. For example, rbPriceRange.id checks only rbPriceRange, enables btnSetRange and
     * disables btnSetFixedPrice.
     */
    fun updateSelection(checkedId: Int, saveToDb: Boolean) {
        val binding = this.binding!!

        // Setting isChecked fires any check listener that setupRadioListeners attached, but only
        // when the checked state actually changes.
        binding.rbFixedPrice.isChecked = (binding.rbFixedPrice.id == checkedId)


        binding.btnSetFixedPrice.isEnabled = (binding.rbFixedPrice.id == checkedId)
        binding.rbPriceRange.isChecked = (binding.rbPriceRange.id == checkedId)
        binding.btnSetRange.isEnabled = (binding.rbPriceRange.id == checkedId)
        binding.rbPostalService.isChecked = (binding.rbPostalService.id == checkedId)
        binding.rbPaymentOnDelivery.isChecked = (binding.rbPaymentOnDelivery.id == checkedId)


        if (saveToDb) {
            // If no radio is checked, the type falls back to FixedPrice.
            val newType = if (binding.rbFixedPrice.isChecked) {

                ShippingCostType.FixedPrice
            } else if (binding.rbPriceRange.isChecked) {

                ShippingCostType.PriceRange
            } else if (binding.rbPostalService.isChecked) {

                ShippingCostType.PostalService
            } else if (binding.rbPaymentOnDelivery.isChecked) {

                ShippingCostType.OnDeliveryPayment
            }
            else ShippingCostType.FixedPrice

            val typeInt = newType.type

            val cost = shippingCost
            // copy keeps the fetched cost's other fields and replaces only its type. Without a
            // fetched cost, only shopId and type are set.
            viewModel.saveShippingCost(
                cost?.copy(type = typeInt)
                    ?: ShippingCost(
                        shopId = selectTypeViewModel.shopInfo.id,
                        type = typeInt
                    )
            )
        }
    }


    /**
     * id is a stored type number compared with type.type. When they are equal nothing happens. For
     * example, id equal to FixedPrice.type with type PriceRange shows the message and leaves only
     * rbFixedPrice checked. An id that matches no enum value leaves every radio unchecked.
     */
    fun applyCostType(id: Int, type: ShippingCostType) {

        if (id != type.type) {
            showMessage(
                message = getString(R.string.please_disable_shop)
            )

            with(binding!!) {
                // All four are cleared first, so at most one stays checked after the when below.
                rbFixedPrice.isChecked = false
                rbPriceRange.isChecked = false
                rbPostalService.isChecked = false
                rbPaymentOnDelivery.isChecked = false

                when (id) {
                    ShippingCostType.FixedPrice.type -> {

                        rbFixedPrice.isChecked = true
                    }
                    ShippingCostType.PostalService.type -> {

                        rbPostalService.isChecked = true
                    }
                    ShippingCostType.PriceRange.type -> {

                        rbPriceRange.isChecked = true
                    }
                    ShippingCostType.OnDeliveryPayment.type -> {

                        rbPaymentOnDelivery.isChecked = true
                    }
                }
            }
        }
    }

}

package ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.pay_with_credit_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import app.viewmodel.factory.CreditCardAdapter
import app.viewmodel.factory.PayWithCreditCardFragmentArgs
import app.viewmodel.factory.PayWithCreditCardViewModel
import ir.lanrodor.businessrobotandroid.databinding.FragmentPayWithCreditCardBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import app.utils.collectFlowInFragment

class PayWithCreditCardFragment : BaseFragment() {

    private var _binding: FragmentPayWithCreditCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var toast: Toast? = null

    /**
     * Stays null until onViewCreated. State emissions that arrive earlier are dropped by the safe
     * call below.
     */
    private var adapter: CreditCardAdapter? = null

    private val viewModel: PayWithCreditCardViewModel by stateViewModel()
    private val args: PayWithCreditCardFragmentArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectFlowInFragment(
            this,
            viewModel.state
        ) {
            it.collectOnMainThread(this, this, SHOW_LOADING) { response ->
                val list = ArrayList<CreditCardResultData>()
                list.addAll(response.data)
                adapter?.submitData(list)
            }
        }
        collectFlowInFragment(
            this,
            viewModel.eventFlow
        ) {
            it.collectOnMainThread(
                this@PayWithCreditCardFragment, MESSAGES_SHORT,
                action = {},
                onPostDeleteCardError = {
                    it.showToast()
                },
                onError = {
                    it.showToast()
                }
            )
        }
        viewModel.deleteCard(args.shopId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPayWithCreditCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        collectFlowInFragment(
            this,
            viewModel.state
        ) {
            it.collectOnMainThread(this, this, SHOW_LOADING) { response ->
                val list = ArrayList<CreditCardResultData>()
                list.addAll(response.data)
                adapter?.submitData(list)
            }
        }
        collectFlowInFragment(
            this,
            viewModel.eventFlow
        ) {
            it.collectOnMainThread(
                this@PayWithCreditCardFragment, MESSAGES_SHORT,
                action = {},
                onPostDeleteCardError = {
                    it.showToast()
                },
                onError = {
                    it.showToast()
                }
            )
        }
        viewModel.deleteCard(args.shopId)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = CreditCardAdapter(
            { id, isChecked ->
                if (isChecked) {
                    viewModel.deleteCard(args.shopId, id)
                }
            },
            { id, label ->
                goto(
                    PayWithCreditCardFragmentDirections.actionPayWithCreditCardFragmentToEditCreditCardLabel(
                        label, id
                    )
                )
            }
        )

        binding.rvCards.adapter = adapter
        binding.btnBack.setOnClickListener { goto(PayWithCreditCardFragmentDirections.actionPayWithCreditCardFragmentToPaymentMethodsSettingsFragment()) }

        binding.btnAddCreditCard.setOnClickListener {
            // Called before the request is issued, so a rapid second tap is not meant to trigger
            // another one.
            it.preventDoubleClick()
            viewModel.getCreditCardUrl(args.shopId)
        }

        binding.appCompatImageView3.setOnClickListener {
            // The username placeholder is replaced with the part of shopId before the first "_".
            // For example, "abc_42" gives "abc". An id with no "_" is used whole. The returned
            // toast is kept in the toast field.
            toast = redirectToWebPage(
                ApiConstants.CARD_LOGIN_WEBSITE.replace(
                    oldValue = ApiConstants.USERNAME_REPLACE,
                    newValue = args.shopId.split("_")[0]
                )
            ).showToast()
        }
    }

    override fun onDestroyView() {
        // Released here so the fragment does not hold the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    companion object {

        const val DEFAULT_TYPE = 0

    }
}

/*
 * Shows a shop's saved credit cards and lets the user delete one, activate one, or open the screen
 * for adding a new card. onCreate starts two collectors. The view model's state flow fills the
 * card list, and its event flow turns delete failures and other errors into toasts. The adapter
 * only exists once the view has been created, so list results that arrive before then are dropped,
 * and the cards are requested again on every resume.
 */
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
import app.viewmodel.factory.ActionPayWithCreditCardFragmentToAddNewCardFragment
import app.viewmodel.factory.PayWithCreditCardClickListener
import app.viewmodel.factory.activateCard
import app.viewmodel.factory.deleteCard
import ir.lanrodor.businessrobotandroid.databinding.FragmentPayWithCreditCardBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import app.utils.collectFlowInFragment

class PayWithCreditCardFragment : BaseFragment() {

    private var _binding: FragmentPayWithCreditCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private var toast: Toast? = null

    /**
     * Null until onViewCreated, so the state collector's submit is skipped until then.
     */
    private var adapter: CreditCardAdapter? = null

    private val viewModel: PayWithCreditCardViewModel by stateViewModel()
    val args: PayWithCreditCardFragmentArgs by navArgs()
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
            // Only errors reach the user here: delete failures and general errors become toasts,
            // and the empty action ignores every other event.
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
        viewModel.loadCards(args.shopId)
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
        // The collectors of onCreate stay live; each resume only reloads the cards.
        viewModel.loadCards(args.shopId)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first callback deletes the tapped card and the second activates it; both send the
        // shop id and the card number, and a null number is sent as an empty string.
        adapter = CreditCardAdapter(
            { card: CreditCardResultData ->
                viewModel.deleteCard(args.shopId, card.cardNo.orEmpty())
            },
            { card: CreditCardResultData ->
                viewModel.activateCard(args.shopId, card.cardNo.orEmpty())
            }
        )

        binding.rvCards.adapter = adapter
        binding.btnBack.setOnClickListener { goto(PayWithCreditCardFragmentDirections.actionPayWithCreditCardFragmentToPaymentMethodsSettingsFragment()) }

        binding.btnAddCreditCard.setOnClickListener {
            it.preventDoubleClick()
            goto(ActionPayWithCreditCardFragmentToAddNewCardFragment(args.shopId))
        }

        // The help icon explains which card buyers pay to.
        binding.appCompatImageView3.setOnClickListener(PayWithCreditCardClickListener(this, 1))
    }

    override fun onDestroyView() {
        // Cleared before super so the binding no longer holds views once they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    companion object {

        const val DEFAULT_TYPE = 0

    }
}

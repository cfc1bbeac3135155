/*
 * Lets the user pick a one, three or twelve month subscription and pay for it through Bazaar
 * in-app billing. Prices arrive from the purchase view model as a list that this screen stores,
 * and plan index 0, 1 or 2 selects an entry from it. Tapping buy asks the server for an unpaid
 * invoice (factor), and each factor that comes back on factorFlow starts a Bazaar subscription
 * purchase. On success the purchase is sent for verification, and a verified result refreshes the
 * activity-wide subscription state. The billing connection and view models are set up in
 * onViewCreated, and onDestroyView releases them.
 */
package ir.lanrodor.businessrobotandroid.presentation.purchase.view

import app.inject.LoggingViewModel as AnalyticsViewModel
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import ir.lanrodor.businessrobotandroid.databinding.FragmentPurchaseBinding
import ir.cafebazaar.poolakey.Connection
import ir.cafebazaar.poolakey.Payment
import payment.PaymentConfiguration
import ir.cafebazaar.poolakey.config.SecurityCheck
import app.purchase2.PurchaseRequest
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.common.JavaUtility
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor.PurchaseFactorRequestPojo
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.LogType
import ir.lanrodor.core.model.remote.purchase.CurrencyType
import ir.lanrodor.core.model.remote.purchase.PurchaseResponse
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.purchase.callbacks.PlanType
import app.purchase.PurchaseViewModel
import app.register2.RegisterViewModel
import app.purchase.callbacks.DiscountCodeHandlers
import app.purchase.callbacks.PaymentNotMadeHandlers
import app.purchase.callbacks.PurchaseResultHandler
import app.purchase.deliverPurchaseFactor
import app.purchase.fetchPurchase
import app.purchase.verifyPurchase
import ir.lanrodor.businessrobotandroid.presentation.purchase.dialog.DiscountDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import result.ResultState
import subscription.SubscriptionViewModel
import toast.MenuReplyKind

class PurchaseFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so UI
     * updates after the view is gone do nothing.
     */
    var binding: FragmentPurchaseBinding? = null
    private var selectedBackground: Drawable? = null
    private var unselectedBackground: Drawable? = null
    private var billingConnection: Connection? = null
    val paymentConfig = PaymentConfiguration(
        SecurityCheck.Enable(JavaUtility.getCafeBazaarKey())
    )
    /**
     * Built on first access, which is the connect call in onViewCreated, so a context is attached
     * by then; every access shown runs on lifecycle callbacks or collectors in
     * viewLifecycleOwner.lifecycleScope, which is why no locking mode is used.
     */
    private val payment by lazy(LazyThreadSafetyMode.NONE) {
        Payment(context = requireContext(), config = paymentConfig)
    }
    /**
     * Kept on the fragment rather than the view, so the choice survives view recreation and
     * onViewCreated selects it again.
     */
    private var selectedPlan: PlanType = PlanType.THREE_MONTHLY
    /**
     * Read only when a factor is requested, so the code in effect at the moment buy is tapped is
     * the one sent.
     */
    var discountCode = ""
    private val coroutineScope by lazy { MainScope() }
    /**
     * Replaced as a whole by each non-empty price list; the buy listener reads entries 0, 1 and 2
     * for the one, three and twelve month plans.
     */
    val purchaseList = ArrayList<PurchaseResponse>()
    private val analytics: AnalyticsViewModel by viewModel()
    /**
     * Assigned at the start of onViewCreated; fetchPrices and the purchase callbacks depend on it,
     * so none of them may run earlier.
     */
    private lateinit var purchaseViewModel: PurchaseViewModel
    private lateinit var registerViewModel: RegisterViewModel
    private var navController: NavController? = null
    // The activity's subscription state, which the drawer shows
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.logEvent(LogType.BUY_SUBSCRIPTION_SETTING_SCREEN)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The status bar stays orange while this screen is shown, and onDestroyView turns it back
        // to green.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(
                requireContext(),
                R.color.update_licence_screen_orange_bg
            )
        // Inflate the layout for this fragment
        val v=inflater.inflate(R.layout.fragment_purchase, container, false)
         binding= FragmentPurchaseBinding.bind(v)
        return v
    }

    /**
     * Prices are requested in IRR with the discount code trimmed, or with no code when null; the
     * results come back through eventFlow and stateFlow rather than from this call.
     */
    fun fetchPrices(discountCode: String?=null) {
        purchaseViewModel.fetchPurchase(CurrencyType.IRR.toString(),discountCode?.trim())

        binding?.apply {
            currency1.setVisibility(View.VISIBLE)
            currency2.setVisibility(View.VISIBLE)
            currency3.setVisibility(View.VISIBLE)
        }
    }

          /**
           * Each plan selector sets all three backgrounds and check boxes, so exactly one plan
           * looks selected, and it updates selectedPlan even when there is no view.
           */
          private fun selectOneMonthPlan() {
        binding?.apply {
            accountOneMonthly.background = selectedBackground
            accountThreeMonthly.background = unselectedBackground
            accountTwelveMonthly.background = unselectedBackground
            checkBoxAccountOneMonthly.isChecked = true
            checkBoxAccountThreeMonthly.isChecked = false
            checkBoxAccountTwelveMonthly.isChecked = false
        }
        selectedPlan = PlanType.ONE_MONTHLY
    }

    private fun selectThreeMonthPlan() {
        binding?.apply {
            accountOneMonthly.background = unselectedBackground
            accountThreeMonthly.background = selectedBackground
            accountTwelveMonthly.background = unselectedBackground
            checkBoxAccountOneMonthly.isChecked = false
            checkBoxAccountThreeMonthly.isChecked = true
            checkBoxAccountTwelveMonthly.isChecked = false
        }
        selectedPlan = PlanType.THREE_MONTHLY
    }
    private fun selectTwelveMonthPlan() {
        binding?.apply {
            accountOneMonthly.background = unselectedBackground
            accountThreeMonthly.background = unselectedBackground
            accountTwelveMonthly.background = selectedBackground
            checkBoxAccountOneMonthly.isChecked = false
            checkBoxAccountThreeMonthly.isChecked = false
            checkBoxAccountTwelveMonthly.isChecked = true
        }
        selectedPlan = PlanType.TWELVE_MONTHLY
    }

    /**
     * Undoes onViewCreated; clearing the price list means buy does nothing after the view is
     * recreated until fresh prices arrive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(),R.color.green)
        purchaseList.clear()
        billingConnection?.disconnect()
        navController = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind to the Bazaar billing service; the connection is closed in onDestroyView
        billingConnection = payment.connect { }
        purchaseViewModel = getViewModel()
        registerViewModel = getViewModel()
        // Error messages are shown as toasts; showToast skips null or blank messages.
        purchaseViewModel.errorFlow.onEach {
            showToast(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        purchaseViewModel.eventFlow.onEach {
            // An empty list is ignored, so the last known prices stay usable.
            if (it.isNotEmpty()) {
                purchaseList.clear()
                purchaseList.addAll(it)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        purchaseViewModel.factorFlow.onEach {
            // The server's factor number and product id for the chosen plan drive the Bazaar
            // purchase.
            purchaseSubscription(it.factorNumber, it.productId)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The plans and prices on the screen follow the purchase page's state.
        purchaseViewModel.stateFlow.onEach {
            // Values that are not a ResultState are ignored.
            if (it is ResultState) PurchaseResultHandler(this)(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Once the server has accepted a payment, the subscription state is read again.
        purchaseViewModel.verifiedFlow.onEach {
            subscriptionViewModel.refresh()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        //--setup views--
        fetchPrices()
        val navHostFragment =
            this.requireView()
        navController = Navigation.findNavController(navHostFragment)
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(),
            R.color.update_licence_screen_orange_bg
        )
        // The drawables are loaded before the plan selection below, because the selectors assign
        // them as backgrounds and would set null ones otherwise.
        selectedBackground =
            ContextCompat.getDrawable(requireContext(),
                R.drawable.shape_item_subscribe_payment_select
            )
        unselectedBackground =
            ContextCompat.getDrawable(requireContext(),
                R.drawable.shape_item_subscribe_payment_un_select
            )
        binding?.apply {
            this.accountOneMonthly.setOnClickListener {
                selectOneMonthPlan()
            }
            this.accountThreeMonthly.setOnClickListener {
                selectThreeMonthPlan()
            }
            this.accountTwelveMonthly.setOnClickListener {
                selectTwelveMonthPlan()
            }
            this.codeDiscount.setOnClickListener {
                DiscountDialogFragment(DiscountCodeHandlers(this@PurchaseFragment, 0)).show(childFragmentManager, null)
            }
            // The plan decides which price entry is used; for example, THREE_MONTHLY calls
            // requestPurchaseFactor(1), which reads purchaseList[1].
            this.buySubscription.setOnClickListener {
                when (this@PurchaseFragment.selectedPlan) {
                    PlanType.ONE_MONTHLY -> requestPurchaseFactor(0)
                    PlanType.THREE_MONTHLY -> requestPurchaseFactor(1)
                    PlanType.TWELVE_MONTHLY -> requestPurchaseFactor(2)
                    else -> {}
                }
            }
            this.imgBack.setOnClickListener{
                this@PurchaseFragment.requireActivity().onBackPressed()
            }
        }

        // Restores the remembered plan; any value other than one or twelve months falls back to
        // three months.
        when (selectedPlan) {
            PlanType.ONE_MONTHLY -> selectOneMonthPlan()
            PlanType.TWELVE_MONTHLY -> selectTwelveMonthPlan()
            else -> selectThreeMonthPlan()
        }
        binding?.apply {
            // OR-ing the flag adds strike-through while keeping the text view's other paint flags.
            this.oneMonthShowPrice.setPaintFlags(oneMonthShowPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            this.threeMonthShowPrice.setPaintFlags(threeMonthShowPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            this.twelveMonthShowPrice.setPaintFlags(twelveMonthShowPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        }
    }

    /**
     * Gives the discount label, image and description the same visibility and recolors the price
     * text; the color is a resource id resolved against the context, so the fragment must be
     * attached.
     */
    fun updateDiscountViews(
        discountText: TextView,
        visibility: Int,
        discountImage: AppCompatImageView,
        description: TextView,
        showPrice: TextView,
        @ColorRes color: Int
    ) {
        discountText.visibility = visibility
        discountImage.visibility = visibility
        description.visibility = visibility
        showPrice.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                color
            )
        )
    }

    /**
     * Does nothing until a price list has arrived. Otherwise it sends an unpaid factor with that
     * entry's discounted price, its page item id and the current discount code, and the server's
     * answer comes back on factorFlow.
     */
    private fun requestPurchaseFactor( id: Int){
        if(purchaseList.size > 0) {
            purchaseViewModel.deliverPurchaseFactor(
                PurchaseFactorRequestPojo(
                    discountCode = discountCode,
                    isPaid = false,
                    pricePaid = purchaseList[id].primaryDiscountedPrice,
                    purchasePageItemId = purchaseList[id].id,
                    storeName = "caffebazaar",
                )
            )}
    }

    /**
     * The payer info combines the stored phone number with the current time, formatted with a
     * leading space and two spaces between the time and the date.
     */
    private fun purchaseSubscription(factorNumber: Long, productId: String) {
        val phoneNumber = registerViewModel.sharedPreference.value.phoneNumber
        val calendar = Calendar.getInstance()
        val date = Date(calendar.timeInMillis)
        val sdf = SimpleDateFormat(" HH:mm  yyyy/MM/dd")
        val currentDate: String = sdf.format(date)

        // payload sent to Bazaar: the payer's phone number and the purchase time
        val payerInfo = "$phoneNumber/$currentDate"

        // The purchase runs through the activity's result registry. Success passes the factor
        // number with the purchase info so the server can match the payment to its invoice, while
        // cancellation and failure go to their own handlers.
        payment.purchaseSubscription(
            registry = requireActivity().activityResultRegistry,
            request = PurchaseRequest(
                productId,
                payerInfo
            )
        ) {
            purchaseSucceed { purchaseInfo ->
                purchaseViewModel.verifyPurchase(factorNumber, purchaseInfo)
            }
            purchaseCanceled { PaymentNotMadeHandlers(this@PurchaseFragment, 1)() }
            purchaseFailed { DiscountCodeHandlers(this@PurchaseFragment, 1)(it) }
        }
    }

    private fun showToast(message: String?) {
        if (!message.isNullOrBlank()) MenuReplyKind.makeToast(requireContext(), message, 1, 24).show()
    }

    companion object {

        const val NO_FLAGS = 0
    }
}

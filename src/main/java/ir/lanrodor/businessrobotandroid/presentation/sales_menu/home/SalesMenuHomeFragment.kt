/*
 * Drives the sales menu home screen. It binds the layout by hand, connects the shop switch and the
 * new-orders button, and on each resume loads the sales menu and shop info. It also listens for a
 * refresh flag on its back stack entry and collects four flows, from two view models, into
 * handlers that are given this fragment. Those handlers can reach binding, propertiesValue and
 * shopInfo because they are @JvmField fields. updateSwitch sets the switch and can push the new
 * status to the view model.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.autoreply2.AutoReplyViewModel
import app.salesmenu2.ShopSwitchClickListener as OnClickDispatcher
import app.salesmenu2.NewOrdersClickListener as ViewClickListener
import app.salesmenu2.AutoReplyTypeLoader
import app.salesmenu2.MonthlySaleHandler
import app.salesmenu2.SalesMenuHomeViewModel
import app.salesmenu2.ShopInfoStatusHandler
import app.salesmenu2.ShopNameHandler
import app.ui.attach
import app.utils.collectFlowInFragment
import ir.lanrodor.businessrobotandroid.databinding.FragmentSalesMenuHomeBinding as c
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.PropertiesValue
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SalesMenuHomeFragment : BaseFragment() {

    /**
     * Set and cleared together with binding; both are non-null only while the view exists.
     */
    private var _binding: c? = null

    /** The same binding, for the Java collectors. */
    @JvmField
    var binding: c? = null

    val viewModel: SalesMenuHomeViewModel by viewModel()

    val otherViewModel: AutoReplyViewModel by viewModel()

    /**
     * Exposed as a plain Java field with no accessor; it starts as DISABLE.
     */
    @JvmField
    var propertiesValue: PropertiesValue = PropertiesValue.DISABLE

    @JvmField
    var shopInfo: ShopInfoData? = null


    /**
     * Throws if called after the view is destroyed. With notifyViewModel false, only the switch
     * changes. With true, updateShopStatus runs in viewModelScope, so it keeps running after the
     * view goes away.
     */
    fun updateSwitch(isChecked: Boolean, notifyViewModel: Boolean) {
        val binding = _binding!!
        binding.switchSalesMenu.isChecked = isChecked
        if (notifyViewModel) {
            viewModel.viewModelScope.launch {
                viewModel.updateShopStatus(isChecked)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required child is looked up in turn, and missingId always holds the id being
        // checked. If, for example, txt_shop_name is absent, the chain stops there and the
        // exception names that id in package:id/txt_shop_name form.
        val view = inflater.inflate(R.layout.fragment_sales_menu_home, container, false)
        var missingId = R.id.btn_new_orders
        val btnNewOrders = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
        if (btnNewOrders != null) {
            missingId = R.id.switch_sales_menu
            val switchSalesMenu = ViewBindings.findChildViewById<SwitchCompat>(view, missingId)
            if (switchSalesMenu != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                if (toolbar != null) {
                    missingId = R.id.txt_new_orders_count
                    val txtNewOrdersCount = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (txtNewOrdersCount != null) {
                        missingId = R.id.txt_shop_name
                        val txtShopName = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (txtShopName != null) {
                            missingId = R.id.txt_this_month_orders_count
                            val txtThisMonthOrdersCount = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (txtThisMonthOrdersCount != null) {
                                missingId = R.id.txt_total_price
                                val txtTotalPrice = ViewBindings.findChildViewById<TextView>(view, missingId)
                                if (txtTotalPrice != null) {
                                    // Assumes the layout's root is a LinearLayout; any other root
                                    // throws ClassCastException.
                                    val root = view as LinearLayout
                                    _binding = c(
                                        root, btnNewOrders, switchSalesMenu, toolbar, txtNewOrdersCount,
                                        txtShopName, txtThisMonthOrdersCount, txtTotalPrice
                                    )
                                    binding = _binding
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding!!
        val switchSalesMenu = binding.switchSalesMenu
        switchSalesMenu.attach()
        // The switch listener receives the binding, code 20 and this fragment; the new-orders
        // listener receives code 24 and this fragment.
        switchSalesMenu.setOnClickListener(OnClickDispatcher(binding, 20, this))
        binding.btnNewOrders.setOnClickListener(ViewClickListener(24, this))
    }

    override fun onResume() {
        super.onResume()

        // loadSalesMenu is launched in viewModelScope, while loadShopInfo is called directly on
        // the main thread.
        viewModel.let {
            it.viewModelScope.launch {
                it.loadSalesMenu()
            }
        }
        viewModel.loadShopInfo()

        // Reacts to results left on this destination's back stack entry while the view is alive
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.salesMenuHomeFragment)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                navBackStackEntry.savedStateHandle.remove<Boolean>("refresh") == true
            ) {
                viewModel.loadShopInfo()
            }
        }
        navBackStackEntry.lifecycle.addObserver(observer)
        // Unregisters the observer when the view pauses, so the back stack entry stops
        // calling into this fragment; the next resume registers it again.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    navBackStackEntry.lifecycle.removeObserver(observer)
                    source.lifecycle.removeObserver(this)
                }
            }
        })

        // Collects the auto-reply view model's events into AutoReplyTypeLoader, alongside the
        // three flows below.
        other_viewModel_Listener()

        viewModel.let {

            // Each flow gets its own handler built from this fragment, and all three are collected
            // again on every resume.
            collectFlowInFragment(this@SalesMenuHomeFragment, it.eventsFlow, ShopInfoStatusHandler(this@SalesMenuHomeFragment, null))

            collectFlowInFragment(this@SalesMenuHomeFragment, it.shopStatus, ShopNameHandler(this@SalesMenuHomeFragment, null))

            collectFlowInFragment(this@SalesMenuHomeFragment, it.monthlySale, MonthlySaleHandler(this@SalesMenuHomeFragment, null))
        }

    }

    private fun other_viewModel_Listener() {
        collectFlowInFragment(this, otherViewModel.eventFlow, AutoReplyTypeLoader(this, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Both references are cleared, so the Java handlers see null once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        binding = null
    }

    companion object {
        const val INITIAL_VALUE = 0
    }




}

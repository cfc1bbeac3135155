/*
 * Shows the sales menu settings screen, where four buttons share one click listener class and each
 * is given its own index. On every resume the screen starts collecting the view model's shop info
 * state through LoadShopInfoAction, then asks the view model to load shop info. The view model is
 * scoped to the sales_menu_nav_graph back stack entry, so screens in that graph share one instance
 * and its state. The binding exists only between onCreateView and onDestroyView. This class never
 * assigns shopInfo.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import ir.lanrodor.businessrobotandroid.databinding.FragmentSalesMenuSettingsBinding as PurchaseParams
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData
import app.navigation.LoadShopInfoAction
import app.navigation.SalesMenuSettingsClickListener
import app.navigation.SalesMenuSettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.collectFlowInFragment

class SalesMenuSettingsFragment : BaseFragment() {

    var binding: PurchaseParams? = null
    @JvmField var shopInfo: ShopInfoData? = null
    /**
     * getBackStackEntry throws IllegalArgumentException if sales_menu_nav_graph is not on the back
     * stack when the view model is first read.
     */
    private val viewModel: SalesMenuSettingsViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.sales_menu_nav_graph) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PurchaseParams.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the screen reloads shop info. The collector
        // is attached before the load is requested.
        collectFlowInFragment(viewModel.shopInfoStateHolder, LoadShopInfoAction(this, null))
        viewModel.loadShopInfo()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The index selects which button the shared listener handles
        binding!!.btnDaltaLix.setOnClickListener(SalesMenuSettingsClickListener(this, 0))

        binding!!.btnPaymentMethods.setOnClickListener(SalesMenuSettingsClickListener(this, 1))

        binding!!.btnPostalArea.setOnClickListener(SalesMenuSettingsClickListener(this, 2))

        binding!!.btnShippingCost.setOnClickListener(SalesMenuSettingsClickListener(this, 3))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the reference to the destroyed view hierarchy. Any later binding!! throws
        // NullPointerException until onCreateView runs again.
        binding = null
    }

    companion object {
        /** Read by the settings click listener before each navigation; never changed. */
        @JvmField val unset = 0
    }
}

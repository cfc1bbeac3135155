package ir.lanrodor.businessrobotandroid.presentation.sales_menu.sales_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.salesmenu.SalesMenuBackAction as ActionLambda
import destinations.AppDestinationChangedListener
import app.salesmenu.SalesMenuClickListener
import app.salesmenu.SalesMenuViewModel
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.lanrodor.businessrobotandroid.databinding.FragmentSalesMenuBinding
import org.koin.android.ext.android.inject
import flows.collectLatestInFragment
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.businessrobotandroid.presentation.util.OnBackPressedDelegationImpl
import org.koin.androidx.viewmodel.ext.android.viewModel
import ir.lanrodor.core.enums.BottomNavItems
import ir.lanrodor.core.model.remote.sales_menu.SalesMenuAccessControl
import util.result.Result
import util.result.SuccessResult

/**
 * `SalesMenuFragment` is a [BaseFragment] that hosts the sales menu navigation.
 *
 * This fragment is responsible for:
 * - Inflating the layout for the sales menu (including the bottom navigation view and toolbar).
 * - Setting up the Jetpack Navigation component ([NavController]) for bottom navigation.
 * - Managing the visibility and enabled state of bottom navigation items based on the accessible items
 * fetched from [SalesMenuViewModel].
 * - Handling click events for the back button and help button in the toolbar.
 *
 * It contains a [NavHostFragment] for its child destinations (e.g., products, orders, buyers, settings).
 */
class SalesMenuFragment : BaseFragment() {

    private var binding: FragmentSalesMenuBinding? = null

    private val sharedPreference: SharedPreference by inject()

    private var navController: NavController? = null
    private val viewModel: SalesMenuViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSalesMenuBinding.inflate(inflater, container, false)
        return binding!!.root

    }
    /**
     * Started once per fragment instance in onCreate, before any view exists, unlike the onResume
     * collections in the other screens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observe the access rights flow from the ViewModel.
        collectLatestInFragment(this, viewModel.accessFlow,
            ::initAccessibleBottomNavItems
        )
    }
    private val onBackPressedDelegation = OnBackPressedDelegationImpl()
    private var backStackListener: AppDestinationChangedListener? = null


    //region Lifecycle Methods
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

        // The !! is evaluated only when navController is non-null, which is exactly the case where
        // onViewCreated set backStackListener. Nulling binding first does not affect the listener,
        // because it holds its own reference.
        navController?.removeOnDestinationChangedListener(
            backStackListener!!
        )
        backStackListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the layout's nav host container to hold a NavHostFragment. getFragment fails
        // otherwise.
        val navHost = binding!!.salesMenuNavHostFragment.getFragment<NavHostFragment>()
        navController = navHost.navController

        if (navController != null) {
            binding!!.bottomNavView.apply {
                setupWithNavController(navController!!)
            }
            // This listener keeps a reference to the current binding, so onDestroyView must remove
            // it before the view goes away.
            backStackListener = AppDestinationChangedListener(1, binding!!)
            navController?.addOnDestinationChangedListener(backStackListener!!)
        }
        // Initial state for bottom navigation items. They will be enabled/visible based on accessFlow.
        binding!!.bottomNavView.menu.findItem(R.id.settingsFragment).isEnabled = false
        binding!!.bottomNavView.menu.findItem(R.id.productsFragment).isEnabled = false
        binding!!.bottomNavView.menu.findItem(R.id.orderFragment).isEnabled = false
        binding!!.bottomNavView.menu.findItem(R.id.buyersFragment).isEnabled = false
        // Buyers is hidden as well as disabled. The other three tabs stay visible but cannot be
        // tapped until accessFlow updates them.
        binding!!.bottomNavView.menu.findItem(R.id.buyersFragment).isVisible = false

        // The flag is cleared straight after scheduling the shake, so it plays only on the first
        // view creation. It starts after 750 ms and repeats twice.
        if (sharedPreference.isShowSalesMenuReply) {
            YoYo.with(Techniques.Shake)
                .delay(750)
                .repeat(2)
                .playOn(binding!!.imgSalesMenuHelp)

            sharedPreference.isShowSalesMenuReply = false
        }
        binding!!.btnBack.setOnClickListener ( SalesMenuClickListener(this@SalesMenuFragment, 0) )
        // Runs on every onViewCreated, so setup happens again each time the view is recreated. It
        // uses the fragment's lifecycle, not the view's.
        onBackPressedDelegation.setup(
            requireActivity(),
            lifecycle,
            ActionLambda(this, 8, navHost)
        )

        binding!!.imgSalesMenuHelp.setOnClickListener(
            SalesMenuClickListener(this, 1)
        )
    }


    /**
     * Enables the tabs whose menu ids the server allows; Buyers stays hidden whatever it says.
     */
    private fun initAccessibleBottomNavItems(result: Result) {
        val menu = binding?.bottomNavView?.menu ?: return
        if (result !is SuccessResult) return
        val allowed = (result.value as SalesMenuAccessControl?)?.data.orEmpty().map { it.id }
        BottomNavItems.entries.forEach { item ->
            val tab = when (item) {
                BottomNavItems.SETTINGS -> R.id.settingsFragment
                BottomNavItems.PRODUCTS -> R.id.productsFragment
                BottomNavItems.ORDERS -> R.id.orderFragment
                BottomNavItems.BUYERS -> R.id.buyersFragment
            }
            menu.findItem(tab).isEnabled = item.id in allowed
        }
    }

        companion object {
        const val NO_ID = 0
    }
}

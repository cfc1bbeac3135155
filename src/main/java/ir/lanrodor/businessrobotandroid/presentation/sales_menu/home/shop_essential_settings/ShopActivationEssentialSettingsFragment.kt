/*
 * Lists the essential shop settings that are not yet satisfied and returns to the previous screen
 * once none remain. On each resume it reloads ShopActivationViewModel's data and the shared sales
 * menu. The view model's uiState is collected into initResult, which toggles the loading dialog,
 * filters the data and feeds SettingItemAdapter. Shared shopStatus is collected by
 * ShopActivationCheckCoroutine. Tapping any item navigates with the current shopInfo.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.shop_essential_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.lanrodor.businessrobotandroid.databinding.FragmentEssentialSettingsBinding as InboxBinding
import shop.navigation.SettingItemAdapter
import shop.navigation.ShopActivationViewModel
import app.utils.collectFlowInFragment
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.salesmenu2.SalesMenuHomeViewModel
import ir.lanrodor.businessrobotandroid.presentation.util.navController
import ir.lanrodor.core.model.remote.sales_menu.shop_activation_essential_settings.EssentialSettings
import shop.navigation.ShopActivationCheckCoroutine
import util.result.LoadingResult
import util.result.SuccessResult
import v4.DialogHelper

class ShopActivationEssentialSettingsFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var binding: InboxBinding? = null
    private var adapter: SettingItemAdapter? = null
    /**
     * This is exposed as a plain public field and passed to the navigation action on every item
     * tap. It stays null until something assigns it.
     */
    @JvmField
    var shopInfo: ShopInfoData? = null
    private val sharedViewModel: SalesMenuHomeViewModel by activityViewModel()
    private val viewModel: ShopActivationViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InboxBinding.bind(
            inflater.inflate(
                R.layout.fragment_essential_settings,
                container,
                false
            )
        )
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume, not once, means that coming back from a settings screen
        // refreshes the list, so a step just completed drops out.
        viewModel.loadDaltaLix()
        sharedViewModel.loadSalesMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SettingItemAdapter {
            navController.navigate(ActionToSalesMenuHomeFragment(shopInfo))
        }.also { binding!!.rvEssentialSettings.adapter = it }

        collectFlowInFragment(viewModel.uiState, ::initResult)
        collectFlowInFragment(this, sharedViewModel.shopStatus, ShopActivationCheckCoroutine(this, null))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    /**
     * Lists the steps the server says are missing; with none left the shop's home is flagged to
     * turn the shop on and shown again.
     */
    private fun initResult(result: Any?) {
        DialogHelper.setLoadingVisible(this, result is LoadingResult)
        if (result !is SuccessResult) return
        val settings = result.value as EssentialSettings?
        if (DialogHelper.validateMeta(this, settings?.meta) == null) return
        // Anything other than true counts as missing, including false or null values. Null entries
        // and a null data list are dropped, so values [true, false, null] leave two items.
        val missing = settings?.data.orEmpty().filterNotNull().filter { it.value != true }
        if (missing.isEmpty()) {
            // The flag goes into the previous back stack entry's SavedStateHandle before
            // navigateUp, so the screen underneath can read it when it resumes. With no previous
            // entry the set is skipped silently.
            navController.previousBackStackEntry?.savedStateHandle?.set("should_enable_shop", true)
            navController.navigateUp()
        }
        // This still runs after navigateUp, submitting an empty list in that case.
        adapter?.submitList(missing)
    }

}

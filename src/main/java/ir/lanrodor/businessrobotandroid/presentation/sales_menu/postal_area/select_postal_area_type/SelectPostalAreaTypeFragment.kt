/*
 * Lets the user choose how a shop's authorized sales area is defined, among four radio rows, three
 * of which have settings buttons that open the province picker. A settings tap is honored only
 * while the argument shop is inactive; it then updates the radios, records the choice, passes the
 * shop id and type code to saveViewModel, and navigates with that type. Reloaded shop info arrives
 * through the nav-graph-shared areaViewModel. restoreAreaType compares it with the local choice
 * and resets the radios to the stored type when they differ.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_postal_area_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.navigation.SalesMenuSettingsViewModel
import app.utils.collectFlowInFragment

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentSelectPostalAreaTypeBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.enums.AuthorizedAreaType
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData

import navactions.SelectPostalAreaTypeFragmentArgs
import navactions.SelectPostalAreaTypeFragmentDirections
import navactions.UpdateShopAuthorizedAreaTypeViewModel
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo
import util.result.SuccessResult

import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import v4.showMessage

class SelectPostalAreaTypeFragment : BaseFragment() {

    /**
     * Inflated in onCreateView and cleared in onDestroyView; the !! accesses below assume the view
     * exists.
     */
    private var binding: FragmentSelectPostalAreaTypeBinding? = null
    private var shopInfo: ShopInfoData? = null
    /**
     * Scoped to sales_menu_nav_graph by Koin, so other fragments in that graph get the same
     * instance and its shopInfoStateHolder.
     */
    private val areaViewModel: SalesMenuSettingsViewModel by koinNavGraphViewModel(R.id.sales_menu_nav_graph)
    private val saveViewModel: UpdateShopAuthorizedAreaTypeViewModel by viewModel()
    /**
     * Holds the navigation arguments, not a ViewModel; shopInfo and its id come from here.
     */
    private val viewModel: SelectPostalAreaTypeFragmentArgs by navArgs()
    /**
     * Starts as SelectedLocation; updateSelection overwrites it from whichever radio ends up
     * checked.
     */
    private var selectedAreaType = AuthorizedAreaType.SelectedLocation
    /** Set once a row is tapped; before that there is no local choice to compare the stored type with. */
    private var areaTypeChosen = false

    // The area type may only be changed while the shop is not active
    fun isShopInactive(): Boolean {
        // True when shopInfo is null or isActive is false or null; only an explicit true blocks
        // changes.
        return shopInfo?.isActive != true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null emissions are ignored. Once a row has been tapped, each shop info is checked against
        // selectedAreaType as it stands when the emission arrives.
        collectFlowInFragment(flow = areaViewModel.shopInfoStateHolder) { shopInfoData ->
            ((shopInfoData as? SuccessResult)?.value as? ShopInfo)?.data?.let { if (areaTypeChosen) restoreAreaType(it, selectedAreaType) }
        }
        // Assigned after the collector is registered; isShopInactive reads this copy, and later
        // shop info emissions do not replace it.
        shopInfo = viewModel.shopInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectPostalAreaTypeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Requests fresh shop info before the view goes away, so the collector in onCreate can
        // compare the stored type with selectedAreaType.
        areaViewModel.loadShopInfo()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            btnBack.setOnClickListener { findNavController().popBackStack() }
            btnSelectionRangeSettings.setOnClickListener {
                // The selection is saved and shown only while the shop is inactive, as is the
                // navigation.
                val postalAreaFragment =
                    SelectPostalAreaTypeFragmentDirections.actionSelectedProvincesFragmentToSelectProvincesFragment(
                        AuthorizedAreaType.SelectedLocation, viewModel.shopInfo
                    );
                if (isShopInactive()) {
                    updateSelection(R.id.rb_selection_range)
                    findNavController().navigate(postalAreaFragment)
                }
            }
            btnOnlyTheseProvincesSettings.setOnClickListener {
                val postalAreaFragment =
                    SelectPostalAreaTypeFragmentDirections.actionSelectedProvincesFragmentToSelectProvincesFragment(
                        AuthorizedAreaType.OnlyTheseProvinces, viewModel.shopInfo
                    );
                if (isShopInactive()) {
                    updateSelection(R.id.rb_only_these_provinces)
                    findNavController().navigate(postalAreaFragment)
                }
            }
            btnExceptTheseProvincesSettings.setOnClickListener {
                val postalAreaFragment =
                    SelectPostalAreaTypeFragmentDirections.actionSelectedProvincesFragmentToSelectProvincesFragment(
                        AuthorizedAreaType.AllProvincesExcept, viewModel.shopInfo
                    );
                if (isShopInactive()) {
                    updateSelection(R.id.rb_except_these_provinces)
                    findNavController().navigate(postalAreaFragment)
                }
            }
        }
    }

    /**
     * Reverts the radios to the stored type when it differs from the given one. For example,
     * stored AllProvinces with a local OnlyTheseProvinces choice shows the disable-shop message
     * and leaves only rbAllProvinces checked; equal types change nothing.
     */
    fun restoreAreaType(shopInfoData: ShopInfoData, authorizedAreaType: AuthorizedAreaType) {
        if (shopInfoData.authorizedAreaType != authorizedAreaType.type) {
            showMessage(message = getString(R.string.please_disable_shop))
            // All four are cleared first, so if the stored code matches no known type, none stays
            // checked.
            binding!!.rbAllProvinces.isChecked = false
            binding!!.rbSelectionRange.isChecked = false
            binding!!.rbExceptTheseProvinces.isChecked = false
            binding!!.rbOnlyTheseProvinces.isChecked = false
            when (shopInfoData.authorizedAreaType) {
                AuthorizedAreaType.AllProvinces.type -> binding!!.rbAllProvinces.isChecked = true
                AuthorizedAreaType.SelectedLocation.type -> binding!!.rbSelectionRange.isChecked = true
                AuthorizedAreaType.AllProvincesExcept.type -> binding!!.rbExceptTheseProvinces.isChecked = true
                AuthorizedAreaType.OnlyTheseProvinces.type -> binding!!.rbOnlyTheseProvinces.isChecked = true
            }
        }
    }

    /**
     * Checks only the radio whose view id equals id and enables only its settings button;
     * rbAllProvinces has no button. For example, R.id.rb_only_these_provinces leaves
     * rbOnlyTheseProvinces checked and btnOnlyTheseProvincesSettings as the only enabled settings
     * button.
     */
    fun updateSelection(id: Int) {
        binding!!.apply {
            rbSelectionRange.apply {
                isChecked = (id == this.id)
                btnSelectionRangeSettings.isEnabled = (id == this.id)
            }
            rbExceptTheseProvinces.apply {
                isChecked = (id == this.id)
                btnExceptTheseProvincesSettings.isEnabled = (id == this.id)
            }
            rbOnlyTheseProvinces.apply {
                isChecked = (id == this.id)
                btnOnlyTheseProvincesSettings.isEnabled = (id == this.id)
            }
            rbAllProvinces.apply {
                isChecked = (id == this.id)
            }
        }
        // The type is read back from the radios; if id matched none, nothing is checked and
        // selectedAreaType keeps its previous value.
        if (binding!!.rbSelectionRange.isChecked)
            selectedAreaType = AuthorizedAreaType.SelectedLocation
        else if (binding!!.rbAllProvinces.isChecked)
            selectedAreaType = AuthorizedAreaType.AllProvinces
        else if (binding!!.rbExceptTheseProvinces.isChecked)
            selectedAreaType = AuthorizedAreaType.AllProvincesExcept
        else if (binding!!.rbOnlyTheseProvinces.isChecked)
            selectedAreaType = AuthorizedAreaType.OnlyTheseProvinces
        areaTypeChosen = true
        // Runs after selectedAreaType is set, so the shop id from the arguments is sent with the
        // new type code.
        saveViewModel.fetchPostalAreas(viewModel.shopInfo.id, selectedAreaType.type)
    }
}

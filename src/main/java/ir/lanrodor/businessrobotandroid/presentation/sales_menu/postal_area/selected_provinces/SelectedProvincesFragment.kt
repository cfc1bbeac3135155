/*
 * Shows the provinces of an authorized area as removable chips and lets the user clear them all or
 * go pick more. The view model owns the list: onResume asks it to load, then collects its
 * selectedProvinces flow into renderProvinces, which rebuilds every chip from scratch on each
 * emission. Tapping a chip sends the remaining provinces back through setSelectedProvinces, and
 * items from selectionEventsFlow are passed to viewModel.remove, so each change reaches the screen
 * only through the flow. The navigation argument decides the toolbar title and is forwarded, with
 * the shop id, to the selection screen.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.selected_provinces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.lanrodor.businessrobotandroid.databinding.FragmentSelectedProvincesBinding
import ir.lanrodor.businessrobotandroid.databinding.ItemChipBinding
import extensions.collectLifecycleFlow
import androidx.core.os.bundleOf
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.enums.AuthorizedAreaType
import ir.lanrodor.core.model.remote.sales_menu.province.Province
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.provinces2.SelectedProvincesFragmentArgs
import app.provinces2.SelectedProvincesViewModel

class SelectedProvincesFragment : BaseFragment() {

    /**
     * Supplies authorizedAreaType and shopId; the type picks the toolbar title and both are
     * forwarded unchanged to the selection screen.
     */
    private val args: SelectedProvincesFragmentArgs by navArgs()

    val viewModel: SelectedProvincesViewModel by viewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView; every use unwraps it with !!, so it must
     * only be touched between those two calls.
     */
    private var binding: FragmentSelectedProvincesBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Re-renders the UI for the given provinces by inflating
     * [R.layout.item_chip] for each province.
     */
    fun renderProvinces(selectedProvinces: List<Province>) {

        binding!!.apply {

            // Exactly one of the two is shown: the map for an empty list, the chip container
            // otherwise.
            imgIranMap.isVisible = selectedProvinces.isEmpty()
            provincesParent.isVisible = selectedProvinces.isNotEmpty()

            if (selectedProvinces.isNotEmpty()) {
                // Moves the guideline to 0.82 while chips are shown, against 0.55 in the empty
                // branch.
                guidelineHorizontal.setGuidelinePercent(0.82f)

                // A mutable copy shared by every chip's onRemove in this render, so the caller's
                // list is untouched; removing A from [A, B] sends [B] to the view model.
                val provinces = selectedProvinces.toMutableList()

                // Clear old views to avoid duplication
                chipGroup.removeAllViews()

                // Inflate ItemChipBinding for each province
                for (province in provinces) {

                    // Removes the province from the shown list and passes the rest on
                    val onRemove: (Province) -> Unit = { removed ->
                        provinces.remove(removed)
                        viewModel.setSelectedProvinces(provinces)
                    }

                    val chipBinding = ItemChipBinding.inflate(layoutInflater)

                    chipBinding.root.apply {
                        text = province.name
                        tag = province.provinceId
                        isChipIconVisible = false
                        isCloseIconVisible = true
                        isClickable = true
                        isCheckable = false

                        // Add the chip's root view to the container
                        chipGroup.addView(this)
                    }

                    // Handle removing chip
                    chipBinding.root.setOnClickListener {
                        // The listener is on the whole chip, so a tap anywhere on it removes that
                        // province.
                        onRemove(province)
                    }
                }

            } else {
                guidelineHorizontal.setGuidelinePercent(0.55f)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentSelectedProvincesBinding.inflate(inflater, container, false)
        .also { binding = it }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {

            // Types are compared by their type value; for any other type the toolbar keeps the
            // text from the layout.
            if (args.authorizedAreaType.type == AuthorizedAreaType.OnlyTheseProvinces.type) {
                txtToolbarText.text = getString(R.string.only_these_provinces)
            } else {
                if (args.authorizedAreaType.type == AuthorizedAreaType.AllProvincesExcept.type) {
                    txtToolbarText.text = getString(R.string.except_these_provinces)
                }
            }


            btnBack.setOnClickListener {
                findNavController().navigateUp()
            }


            btnDeleteAllProvinces.setOnClickListener {
                viewModel.removeAll()
            }

            btnAddProvince.setOnClickListener {
                // The bundle keys must match the argument names the destination reads; the current
                // type and shop id pass through unchanged.
                findNavController().navigate(R.id.action_selectedProvinceFragment_to_selectProvincesFragment, bundleOf("authorized_area_type" to args.authorizedAreaType, "shop_id" to args.shopId))
            }

        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from the selection screen reloads the list.
        viewModel.loadSelectedProvinces()

        /**
         * Collecting selected provinces and show them in a chip.
         */
        collectLifecycleFlow(viewModel.selectedProvinces) { provinces ->
            renderProvinces(provinces)
        }

        /**
         * Collecting selection events and handling each emitted one.
         */
        collectLifecycleFlow(viewModel.selectionEventsFlow) { province ->
            viewModel.remove(province)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view tree; renderProvinces dereferences it with
        // !!, so it must not run after this point.
        binding = null
    }

    companion object {
        const val INITIAL_SELECTION = 0
    }
}

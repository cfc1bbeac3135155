/*
 * Shows a place on a map with its address and a maximum service distance, and lets the user change
 * either. Navigation arguments seed foundLocation and the distance. onViewCreated draws these and
 * asks locationViewModel for the address at the stored coordinates. The two flows collected in
 * onCreate then replace the address, map point and distance as results arrive. setServiceDistance
 * keeps the distance field and its text in step, and both distance and foundLocation go to the
 * search screen.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.sales.location.SelectLocationClickListener
import app.sales.location.SelectLocationFragmentArgs
import app.sales.location.SelectLocationViewModel
import app.sales.location.getLocationBasedOnLatitudeAndLongitude

import app.utils.applyTileSetting
import app.utils.collectFlowInFragment
import app.utils.loadMapLocation
import app.utils.showMessage

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentSelectLocationBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocationData
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo

import org.koin.androidx.viewmodel.ext.android.viewModel
import util.result.SuccessResult

class SelectLocationAndServiceDistanceFragment : BaseFragment() {
   /**
    * Despite its name, this holds the navigation arguments: the starting location, an address and
    * maxDistance, where NO_VALUE means no distance was passed.
    */
   val viewModel: SelectLocationFragmentArgs by navArgs()

    val locationViewModel: SelectLocationViewModel by viewModel()

    private var binding: FragmentSelectLocationBinding? = null

    @JvmField var foundLocation: FoundLocation? = null

    /**
     * Current service distance. It stays NO_VALUE (-1) until a source supplies one and is passed
     * as is to the search screen.
     */
    @JvmField var distance: Int

    init {
        distance = NO_VALUE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        foundLocation = viewModel.location
        locationViewModel.let {
            // Non-success results, or a success without ShopInfo data, are dropped. A distance
            // passed by argument wins over the shop's own, so with 12 passed and the shop
            // reporting 8, the field shows 12.
            collectFlowInFragment(it.shopInfoFlow) { result -> val shopInfo = ((result as? SuccessResult)?.value as? ShopInfo)?.data ?: return@collectFlowInFragment
                if (viewModel.maxDistance != NO_VALUE) {
                    setServiceDistance(viewModel.maxDistance)
                } else {
                    shopInfo.maxDistance?.let { maxDistance -> setServiceDistance(maxDistance) }
                }
            }
            // Only the first lookup result is used. A failed result or an empty list shows the
            // error message instead.
            collectFlowInFragment(it.locationFlow) { event ->
                ((event as? SuccessResult)?.value as? FoundLocationData)?.data?.firstOrNull()?.let { location ->
                    foundLocation = location
                    binding?.apply {
                       txtLocationAddress.text = location.display_name

                        // A map load failure is caught, so the address text is still updated even
                        // if the map does not move.
                        try {
                            mapView.loadMapLocation(requireActivity(), location.lat?.toDouble(), location.lon?.toDouble())
                        } catch (e: Exception) {
                        }
                    }
                } ?: run {
                    requireActivity().showMessage(getString(R.string.value_from_from_type_is_not_ok))
                }
            }
        }
    }

    /**
     * Stores the distance and writes it as the number, a space and the kilometer string, so 5
     * gives "5 " followed by that string. It uses binding!!, so the view must exist when it is
     * called.
     */
    fun setServiceDistance(maxDistance: Int) {
        distance = maxDistance
        binding!!.apply {
            edtMaximumServiceDistance.setText("$maxDistance ${getString(R.string.kilometer)}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectLocationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            mapView.applyTileSetting()
            txtLocationAddress.text = foundLocation?.display_name
            try {
                mapView.loadMapLocation(requireActivity(), foundLocation?.lat?.toDouble(), foundLocation?.lon?.toDouble())
            } catch (e: Exception) {
            }

            try {
                // With no location or no coordinates, the !! throws and the catch skips the
                // lookup, so the address from the arguments stays.
                locationViewModel.getLocationBasedOnLatitudeAndLongitude(foundLocation!!.lat!!.toDouble(), foundLocation!!.lon!!.toDouble())
            } catch (e: Exception) {
            }

            // Same priority as the shop flow: a passed distance first, then the address's own
            // maxDistance; with neither, the field is left empty.
            if (viewModel.maxDistance != NO_VALUE) {
                setServiceDistance(viewModel.maxDistance)
            } else if (viewModel.address.maxDistance != null) {
                setServiceDistance(viewModel.address.maxDistance!!)
            }

            edtMaximumServiceDistance.setOnClickListener {
                SelectLocationClickListener(this@SelectLocationAndServiceDistanceFragment, 0).onClick(it)
            }

            btnBack.setOnClickListener {
                findNavController().navigateUp()
            }

            btnSave.setOnClickListener {
                SelectLocationClickListener(this@SelectLocationAndServiceDistanceFragment, 2).onClick(it)
            }

            btnSelectLocation.setOnClickListener {
                // Sends the current distance, which may still be NO_VALUE, together with the
                // address and the coordinates of the shown location.
                val directions = SelectLocationAndServiceDistanceFragmentDirections.searchLocation(
                    distance, viewModel.address, foundLocation?.lat?.toDouble(), foundLocation?.lon?.toDouble()
                )
                findNavController().navigate(directions)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone, because the fragment outlives its view.
        binding = null
    }

    companion object {
        private const val NO_VALUE = -1
    }
}

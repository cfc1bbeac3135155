package ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.sales.location.SelectLocationFragmentArgs
import app.sales.location.SelectLocationViewModel

import app.utils.collectFlowInFragment
import app.utils.loadMapLocation
import app.utils.showMessage

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentSelectLocationBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation

import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectLocationAndServiceDistanceFragment : BaseFragment() {
   /**
    * Holds the navigation arguments, not a ViewModel; a maxDistance equal to NO_VALUE means the
    * caller passed no distance.
    */
   private val viewModel: SelectLocationFragmentArgs by navArgs()

    private val locationViewModel: SelectLocationViewModel by viewModel()

    private var binding: FragmentSelectLocationBinding? = null

    private var foundLocation: FoundLocation? = null

    /**
     * Starts at NO_VALUE and is forwarded unchanged to the distance picker and search screens
     * until a distance is set.
     */
    private var distance: Int

    init {
        distance = NO_VALUE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        foundLocation = viewModel.location
        locationViewModel.let {
            collectFlowInFragment(it.shopInfoFlow) { shopInfo ->
                if (viewModel.maxDistance != NO_VALUE) {
                    setServiceDistance(viewModel.maxDistance)
                } else {
                    shopInfo.maxDistance?.let { maxDistance -> setServiceDistance(maxDistance) }
                }
            }
            collectFlowInFragment(it.locationFlow) { event ->
                event?.getContentIfNotHandled()?.let { location ->
                    foundLocation = location
                    binding?.apply {
                       txtLocationAddress.text = location.display_name

                        try {
                            mapView.loadMapLocation(requireActivity(), location.lat?.toDouble(), location.lon?.toDouble())
                        } catch (e: Exception) {
                        }
                    }
                } ?: run {
                    // A null event or one with no content shows the error message instead of
                    // updating the map.
                    requireActivity().showMessage(getString(R.string.value_from_from_type_is_not_ok))
                }
            }
        }
    }

    private fun setServiceDistance(maxDistance: Int) {
        distance = maxDistance
        // Callers must only call this while the view exists, because binding is asserted non-null.
        binding!!.apply {
            // A distance of 5 is shown as "5" followed by a space and the kilometer string.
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
            txtLocationAddress.text = foundLocation?.display_name
            try {
                mapView.loadMapLocation(requireActivity(), foundLocation?.lat?.toDouble(), foundLocation?.lon?.toDouble())
            } catch (e: Exception) {
            }

            try {
                // A missing location, lat or lon throws here and is swallowed, so no address
                // lookup is requested without coordinates.
                locationViewModel.getLocationBasedOnLatitudeAndLongitude(foundLocation!!.lat!!.toDouble(), foundLocation!!.lon!!.toDouble())
            } catch (e: Exception) {
            }

            // Same precedence as the shop info collector: the argument first, then the address's
            // stored distance, else distance stays NO_VALUE.
            if (viewModel.maxDistance != NO_VALUE) {
                setServiceDistance(viewModel.maxDistance)
            } else if (viewModel.address.maxDistance != null) {
                setServiceDistance(viewModel.address.maxDistance!!)
            }

            edtMaximumServiceDistance.setOnClickListener {
                val directions = SelectLocationAndServiceDistanceFragmentDirections.selectServiceMaximumDistance(distance)
                findNavController().navigate(directions)
            }

            btnBack.setOnClickListener {
                findNavController().navigateUp()
            }

            btnSave.setOnClickListener {

            }

            btnSelectLocation.setOnClickListener {
                val directions = SelectLocationAndServiceDistanceFragmentDirections.searchLocation(
                    distance, viewModel.address, foundLocation?.lat?.toDouble(), foundLocation?.lon?.toDouble()
                )
                findNavController().navigate(directions)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not kept; any binding!! access after this throws.
        binding = null
    }

    companion object {
        private const val NO_VALUE = -1
    }
}

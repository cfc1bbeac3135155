/*
 * Map screen where the user finds a place by text search, by map touch events or by device
 * location, then confirms it. onViewCreated sets up the map, a touch overlay and the search box.
 * onResume subscribes to the view model's search and reverse-address results, which set
 * selectedLocation and the shown address. It then either centres the map on the address passed in
 * or asks for the device location. showLocationMarker keeps a single marker on the current point.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_location_on_map

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.locationpicker.LocationFragmentHolder
import app.locationpicker.LocationMapClickListener
import app.locationpicker.getSearchResults
import app.locationpicker.SelectLocationArgs
import app.locationpicker.SelectLocationViewModel

import app.android.askForPermission
import app.android.state.LocationState

import app.utils.applyTileSetting
import app.utils.collectFlowInFragment
import app.utils.evaluateResultState
import app.utils.hideKeyboard

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.databinding.FragmentMapBinding
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocation

import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker

class SelectLocationOnMapFragment : BaseFragment() {
    private var binding: FragmentMapBinding? = null
    /**
     * Marker placed by showLocationMarker, kept so the next call can remove it first.
     */
    private var markerOverlay: Marker? = null
    val mapViewModel: SelectLocationViewModel by viewModel()
    private var locationState: LocationState? = null
    /**
     * Navigation arguments; a non-null address makes onResume centre the map there instead of
     * asking for the device location.
     */
    val searchViewModel by navArgs<SelectLocationArgs>()
    @JvmField var selectedLocation: FoundLocation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mapViewModel.let {
            collectFlowInFragment(it.searchResultsState) { value ->
                evaluateResultState(value?.getContentIfNotHandled()) {
                    // Only the first search hit is used: it becomes the selection, its name
                    // becomes the address text, and the marker moves to it. An empty or null list
                    // changes nothing.
                    if (it != null && it.isNotEmpty()) {
                        requireActivity().hideKeyboard(binding!!.searchBar)
                        selectedLocation = it.first()
                        binding!!.txtAddress.text = it.first().display_name
                        showLocationMarker(it.first().lat!!.toDouble(), it.first().lon!!.toDouble())
                    }
                }
            }
            collectFlowInFragment(it.addressResultsState) { value ->
                value?.getContentIfNotHandled()?.let {
                    selectedLocation = it
                    binding?.txtAddress?.text = selectedLocation?.display_name
                }
            }
        }
        // Centring on the passed address returns early and skips the location request. For
        // example, lat "10.5" and lon "20.25" centre there with no prompt. If the coordinates are
        // missing or unparseable, the catch falls through to the request.
        if (searchViewModel.address != null) {
            try {
                binding!!.mapView.getController().setCenter(
                    GeoPoint(searchViewModel.address!!.lat!!.toDouble(), searchViewModel.address!!.lon!!.toDouble())
                )
                return
            } catch (e: Exception) {
            }
        }
        requestLocationPermission()
    }

    /**
     * Removing the old marker before adding the new one keeps at most one marker from this method
     * on the map. The app's icon is used when it loads, otherwise the library default.
     */
    fun showLocationMarker(latitude: Double, longitude: Double) {
        binding!!.apply {
            if (markerOverlay != null)
                mapView.overlays.remove(markerOverlay)
            val newMarker = Marker(mapView)

            newMarker.setPosition(GeoPoint(latitude, longitude))
            val marker = ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_marker)
            if (marker != null)
                newMarker.setIcon(marker)
            else
                newMarker.setDefaultIcon()
            markerOverlay = newMarker
            // With no info window, tapping the marker opens no bubble.
            newMarker.infoWindow = null
            mapView.overlays.add(markerOverlay)
            mapView.invalidate() // redraw
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            mapView.setTileSource(TileSourceFactory.MAPNIK)
            mapView.applyTileSetting()
            mapView.setBuiltInZoomControls(true)
            mapView.setMultiTouchControls(true)
            mapView.setBuiltInZoomControls(false)

            val mapController = mapView.getController()
            // Default view, which onResume replaces when an address was passed in.
            mapController.setZoom(8.0)

            val startPoint: GeoPoint = GeoPoint(35.6885919, 51.3883434)
            mapController.setCenter(startPoint)

            val receiver = LocationFragmentHolder(this@SelectLocationOnMapFragment)
            // Map touch events are handed to LocationFragmentHolder, built over this fragment.
            val mOverlay = MapEventsOverlay(receiver)

            mapView.getOverlays().add(mOverlay)

            // Every text change starts a search with the whole current text.
            searchBar.doAfterTextChanged {
                mapViewModel.getSearchResults(it.toString())
            }

            btnBack.setOnClickListener {
                findNavController().navigateUp()
            }

            btnFindMyLocation.setOnClickListener {
                requestLocationPermission()
            }

            btnSelectLocation.setOnClickListener {
                // With no selection, a toast asks for one and the screen stays.
                LocationMapClickListener(this@SelectLocationOnMapFragment, 2).onClick(it)
            }
        }
    }

    /**
     * Asks for fine and coarse location. When a location comes back, it is stored and the marker
     * is placed there, but the map is not recentred and selectedLocation is not changed. A null
     * result does nothing.
     */
    fun requestLocationPermission() {
        val locationRequest = askForPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).build()
        // results are collected before the request is sent
        viewLifecycleOwner.lifecycleScope.launch {
            locationRequest.awaitLocation()?.let {
                this@SelectLocationOnMapFragment.locationState = it
                showLocationMarker(it.latitude, it.longitude)
            }
        }
        locationRequest.send()
    }

    override fun onDestroyView() {
        super.onDestroyView();
        binding = null
    }

    companion object {
        const val NO_VALUE = -1
    }
}

package app.locationpicker

import androidx.lifecycle.viewModelScope
import app.session2.reverseGeocodeByCoordinates
import app.session2.searchForLocation
import app.utils.Event
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocationData
import kotlinx.coroutines.launch
import util.result.SuccessResult

/** Searches places by name (Nominatim); the result state reaches searchResultsState. */
fun SelectLocationViewModel.getSearchResults(query: String) {
    viewModelScope.launch {
        searchResults.emit(Event(searchForLocation.repository.remoteDataSource.searchForLocation(query)))
    }
}

/** The nearest named place to a point on the map; it reaches addressResultsState when there is one. */
fun SelectLocationViewModel.getAddressOfPoint(lat: Double, lng: Double) {
    viewModelScope.launch {
        val result = addressFromCoordinates.repository.remoteDataSource.reverseGeocodeByCoordinates(lat, lng)
        ((result as? SuccessResult)?.value as? FoundLocationData)?.data?.firstOrNull()?.let { addressResults.emit(Event(it)) }
    }
}

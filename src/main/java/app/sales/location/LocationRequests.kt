package app.sales.location

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Looks up the address at the coordinates; the answer reaches locationFlow. */
fun SelectLocationViewModel.getLocationBasedOnLatitudeAndLongitude(lat: Double, lng: Double) {
    viewModelScope.launch { LocationSuspendLambda(this@getLocationBasedOnLatitudeAndLongitude, lat, lng).invokeSuspend() }
}

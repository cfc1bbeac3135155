package app.android.state

/** Where the device is, as the location provider last reported it. */
data class LocationState(val latitude: Double, val longitude: Double)

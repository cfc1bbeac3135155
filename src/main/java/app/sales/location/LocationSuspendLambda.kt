/*
 * Reverse-geocodes one latitude and longitude pair through the view model's remote data source and
 * emits the result into its locationState.
 */
package app.sales.location

import app.session2.reverseGeocodeByCoordinates

class LocationSuspendLambda(
    private val viewModel: SelectLocationViewModel,
    private val lat: Double,
    private val lng: Double
) {
    suspend fun invokeSuspend() {
        viewModel.locationState.emit(
            viewModel.reverseGeocodeUseCase.repository.remoteDataSource
                .reverseGeocodeByCoordinates(lat, lng)
        )
    }
}

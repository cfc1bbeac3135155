/*
 * Passes a radius, coordinates and a limit to the remote data source's
 * setShopLocationAndServiceDistance and emits whatever it returns into the view model's
 * shopInfoState.
 */
package app.sales.location

class NearbyShopSuspendLambda(
        private val viewModel: SelectLocationViewModel,
        private val radius: Int,
        private val lat: Double,
        private val lng: Double,
        private val limit: Int
) {
    suspend fun invokeSuspend() {
        viewModel.shopInfoState.emit(
                viewModel.setShopLocationUseCase.repository.remoteDataSource
                        .setShopLocationAndServiceDistance(radius, lat, lng, limit)
        )
    }
}

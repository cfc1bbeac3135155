package app.sales.location

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The save button's work: sends the shop's coordinates and service distance (PUT
 * update-location-Coordinates); the answer reaches shopInfoFlow.
 */
class SaveShopLocationLambda(
    private val viewModel: SelectLocationViewModel,
    private val shopId: Int,
    private val lng: Double,
    private val lat: Double,
    private val distance: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        NearbyShopSuspendLambda(viewModel, shopId, lat, lng, distance).invokeSuspend()
}

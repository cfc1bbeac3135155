/*
 * A suspend lambda that fetches shop information from the remote data source behind
 * getShopInfoUseCase and emits the result into shopInfoState.
 */
package app.navigation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ShopInfoLoader(
    private val outer: SalesMenuSettingsViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        outer.shopInfoState.emit(outer.getShopInfoUseCase.repository.remoteDataSource.getShopInformation())
    }
}

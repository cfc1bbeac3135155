package app.navigation

import kotlinx.coroutines.CoroutineScope

internal class ShopInfoLoader(
    private val outer: SalesMenuSettingsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Emits the API response unchanged. Failures are not caught and propagate to the caller.
        outer.shopInfoState.emit(outer.getShopInfoUseCase.repository.api.getShopInformation())
    }
}

package usecase

import app.session2.SalesMenuDataSources
import ir.lanrodor.core.model.remote.sales_menu.request.ShopBody
import util.result.Result

/**
 * Saves the shop's info (name, logo, invoice text ...) through the remote data source.
 */
class UpdateShopSettingsUseCase(@JvmField val repository: SalesMenuDataSources) {

    /** PUT user/shop/update; a success holds the shop as the server stored it (ShopInfo). */
    suspend fun updateDaltaLix(body: ShopBody): Result = repository.remoteDataSource.updateDaltaLix(body)
}

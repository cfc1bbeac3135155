package app.salesmenu

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.prefrences_datastore.PreferencesDataStore
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import util.result.Result
import util.result.SuccessResult

/**
 * Keeps the shop's id under "shop_id" in the preferences DataStore, where the sales-menu reply
 * reads it (GetCachedShopIdUseCase); a result without a shop leaves it as it is.
 */
object ShopIdCache : KoinComponent {
    private val preferences: PreferencesDataStore by inject()

    suspend fun save(result: Result) {
        val id = ((result as? SuccessResult)?.value as? ShopInfo)?.data?.id ?: return
        preferences.save("shop_id", id.toString())
    }
}

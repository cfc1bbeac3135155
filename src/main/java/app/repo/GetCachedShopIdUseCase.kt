package app.repo

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.prefrences_datastore.PreferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The id of the user's shop as last saved under "shop_id"; null before a shop is saved.
 */
class GetCachedShopIdUseCase(private val preferences: PreferencesDataStore) {
    operator fun invoke(): Flow<Int?> = flow {
        emit(preferences.read("shop_id")?.toIntOrNull())
    }
}

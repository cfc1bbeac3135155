/*
 * Suspending block that asks the owner's remote data source, which must be a
 * SalesMenuRemoteDataSourceImpl, to run updateShopAuthorizedAreaType with offset and limit, then
 * emits the result into owner.stateFlow.
 */
package navactions

import app.session2.SalesMenuRemoteDataSourceImpl
import kotlinx.coroutines.CoroutineScope

class FetchPostalAreasContinuation(
    private val owner: UpdateShopAuthorizedAreaTypeViewModel,
    private val offset: Int,
    private val limit: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val stateFlow = owner.stateFlow
        val it = (owner.updateUseCase.repository.remoteDataSource as SalesMenuRemoteDataSourceImpl)
            .updateShopAuthorizedAreaType(offset, limit)
        stateFlow.emit(it)
    }
}

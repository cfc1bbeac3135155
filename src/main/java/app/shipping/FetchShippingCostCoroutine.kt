/*
 * Fetches the shipping cost for costType through the fetch use case's remote data source and emits
 * the result into model.state.
 */
package app.shipping

import app.session2.SalesMenuRemoteDataSourceImpl

internal suspend fun fetchShippingCost(
    model: ShippingCostViewModel,
    costType: Int
) {
    val repo = model.getShippingCostUC
        .repository

    (repo.remoteDataSource as SalesMenuRemoteDataSourceImpl)
        .getShippingCost(costType)
        .let { model.state.emit(it) }
}

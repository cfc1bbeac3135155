/*
 * Sends the edited ShippingCost through the update use case's remote data source and emits the
 * response into model.state. The data source must be a SalesMenuRemoteDataSourceImpl, or the cast
 * throws.
 */
package app.shipping

import app.session2.SalesMenuRemoteDataSourceImpl
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost

internal suspend fun saveShippingCost(
    model: ShippingCostViewModel,
    cost: ShippingCost
) {

    val repo = model.updateShippingCostUC
        .repository

    (repo.remoteDataSource as SalesMenuRemoteDataSourceImpl)
    .updateShippingCost(cost)
        .let { model.state.emit(it) }
}

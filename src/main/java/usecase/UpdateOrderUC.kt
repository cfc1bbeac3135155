package usecase

import app.session2.SalesMenuDataSources
import ir.lanrodor.core.model.remote.sales_menu.request.UpdateOrderBody

/**
 * Changes an order's status or postal code on the server.
 */
class UpdateOrderUC(@JvmField val repository: SalesMenuDataSources) {
    suspend operator fun invoke(body: UpdateOrderBody) = repository.remoteDataSource.updateOrder(body)
}

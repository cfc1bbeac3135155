package usecase

import app.session2.SalesMenuDataSources

/**
 * Reads one order with its customer, payment and status from the remote data source.
 */
class GetOrderDetailUC(@JvmField val repository: SalesMenuDataSources) {
    suspend operator fun invoke(orderId: Int) = repository.remoteDataSource.getOrderDetail(orderId)
}

package usecase

import app.session2.SalesMenuDataSources

/**
 * Reads the products of one order from the remote data source.
 */
class GetOrderProductsUC(@JvmField val repository: SalesMenuDataSources) {
    suspend operator fun invoke(orderId: Int) = repository.remoteDataSource.getOrderProducts(orderId)
}

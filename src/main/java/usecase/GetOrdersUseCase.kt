package usecase

import app.session2.SalesMenuDataSources

/**
 * Pages through the shop's orders; the orders view model calls the remote data source with its filters.
 */
class GetOrdersUseCase(@JvmField val repository: SalesMenuDataSources)

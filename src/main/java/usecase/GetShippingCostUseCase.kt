package usecase

import app.session2.SalesMenuDataSources

/**
 * Reads the shop's shipping-cost settings from the remote data source.
 */
class GetShippingCostUseCase(@JvmField val repository: SalesMenuDataSources)

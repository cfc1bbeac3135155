package repository

import app.session2.SalesMenuDataSources

/**
 * Pages through the shop's products.
 */
class GetProductsUseCase(@JvmField val repository: SalesMenuDataSources)

package app.repo

import app.session2.SalesMenuDataSources

/**
 * Reads one of the shop's products.
 */
class GetProductUseCase(@JvmField val repository: SalesMenuDataSources)

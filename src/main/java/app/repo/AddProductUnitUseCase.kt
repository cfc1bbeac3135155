package app.repo

import app.session2.SalesMenuDataSources

/**
 * Adds a product unit to the shop.
 */
class AddProductUnitUseCase(@JvmField val repository: SalesMenuDataSources)

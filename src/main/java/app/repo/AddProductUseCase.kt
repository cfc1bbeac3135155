package app.repo

import app.session2.SalesMenuDataSources

/**
 * Adds a product to the shop.
 */
class AddProductUseCase(@JvmField val repository: SalesMenuDataSources)

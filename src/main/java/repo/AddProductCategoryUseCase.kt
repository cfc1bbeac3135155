package repo

import app.session2.SalesMenuDataSources

/**
 * Adds a product category to the shop.
 */
class AddProductCategoryUseCase(@JvmField val repository: SalesMenuDataSources)

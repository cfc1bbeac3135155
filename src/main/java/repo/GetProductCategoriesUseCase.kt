package repo

import app.session2.SalesMenuDataSources

/**
 * Reads the shop's product categories.
 */
class GetProductCategoriesUseCase(@JvmField val repository: SalesMenuDataSources)

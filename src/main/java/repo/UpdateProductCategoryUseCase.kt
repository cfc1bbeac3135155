package repo

import app.session2.SalesMenuDataSources

/**
 * Renames one of the shop's product categories.
 */
class UpdateProductCategoryUseCase(@JvmField val repository: SalesMenuDataSources)

package repo

import app.session2.SalesMenuDataSources

/**
 * Deletes one of the shop's product categories.
 */
class DeleteProductCategoryUseCase(@JvmField val repository: SalesMenuDataSources)

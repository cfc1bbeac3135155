package app.repo

import app.session2.SalesMenuDataSources

/**
 * Deletes one of the shop's product units.
 */
class DeleteProductUnitUseCase(@JvmField val repository: SalesMenuDataSources)

package app.repo

import app.session2.SalesMenuDataSources

/**
 * Renames one of the shop's product units.
 */
class UpdateProductUnitUseCase(@JvmField val repository: SalesMenuDataSources)

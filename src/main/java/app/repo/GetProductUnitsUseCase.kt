package app.repo

import app.session2.SalesMenuDataSources

/**
 * Reads the shop's product units.
 */
class GetProductUnitsUseCase(@JvmField val repository: SalesMenuDataSources)

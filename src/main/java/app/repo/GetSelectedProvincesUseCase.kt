package app.repo

import app.session2.SalesMenuDataSources

/**
 * Reads the provinces the shop delivers to.
 */
class GetSelectedProvincesUseCase(@JvmField val repository: SalesMenuDataSources)

package app.repo

import app.session2.SalesMenuDataSources

/**
 * Saves the provinces the shop delivers to.
 */
class SaveSelectedProvincesUseCase(@JvmField val repository: SalesMenuDataSources)

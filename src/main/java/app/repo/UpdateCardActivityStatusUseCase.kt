package app.repo

import app.session2.SalesMenuDataSources

/**
 * Turns one of the shop's saved cards on or off.
 */
class UpdateCardActivityStatusUseCase(@JvmField val repository: SalesMenuDataSources)

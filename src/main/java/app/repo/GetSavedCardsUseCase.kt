package app.repo

import app.session2.SalesMenuDataSources

/**
 * Reads the shop's saved cards.
 */
class GetSavedCardsUseCase(@JvmField val repository: SalesMenuDataSources)

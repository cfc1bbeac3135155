package app.repo

import app.session2.SalesMenuDataSources

/**
 * Deletes one of the shop's saved cards.
 */
class DeleteCreditCardUseCase(@JvmField val repository: SalesMenuDataSources)

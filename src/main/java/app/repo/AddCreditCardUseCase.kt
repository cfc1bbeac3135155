package app.repo

import app.session2.SalesMenuDataSources

/**
 * Adds a card number to the shop's cards for card-to-card payment.
 */
class AddCreditCardUseCase(@JvmField val repository: SalesMenuDataSources)

package repo

import app.session2.SalesMenuDataSources

/**
 * Sets the shop's payment method (card to card or gateway).
 */
class UpdateShopPaymentMethodUseCase(@JvmField val repository: SalesMenuDataSources)

package app.repo

import app.session2.SalesMenuDataSources

/**
 * Saves the shop's payment gateway (IDPay API key).
 */
class SavePaymentGatewayUseCase(@JvmField val repository: SalesMenuDataSources)

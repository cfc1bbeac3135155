package app.repo

import app.session2.SalesMenuDataSources

/**
 * Reads the shop's payment gateway.
 */
class GetPaymentGatewayUseCase(@JvmField val repository: SalesMenuDataSources)

package app.usecase

import app.session2.SalesMenuDataSources

/**
 * Sets how the shop's delivery area is given (provinces or a radius around the shop).
 */
class UpdateShopAuthorizedAreaTypeUseCase(@JvmField val repository: SalesMenuDataSources)

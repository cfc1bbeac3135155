package usecase

import app.session2.SalesMenuDataSources

/**
 * Saves the shop's info (name, logo, invoice text ...) through the remote data source.
 */
class UpdateShopSettingsUseCase(@JvmField val repository: SalesMenuDataSources)

package app.repo

import app.session2.SalesMenuDataSources

/**
 * Reads which essential settings the shop still misses before it can go live.
 */
class ShopActivationSettingsUseCase(@JvmField val repository: SalesMenuDataSources)

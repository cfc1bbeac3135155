package app.repo

import app.session2.SalesMenuDataSources

/**
 * Turns the shop on or off.
 */
class UpdateShopStatusUC(@JvmField val repository: SalesMenuDataSources)

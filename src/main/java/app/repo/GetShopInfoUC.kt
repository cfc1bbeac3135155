package app.repo

import app.session2.SalesMenuDataSources

/**
 * Reads the shop's info from the remote data source.
 */
class GetShopInfoUC(@JvmField val repository: SalesMenuDataSources)

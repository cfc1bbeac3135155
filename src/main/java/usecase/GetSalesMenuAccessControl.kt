package usecase

import app.session2.SalesMenuDataSources

/**
 * Which parts of the sales menu the shop may use; its job reads them from the remote data source.
 */
class GetSalesMenuAccessControl(@JvmField val repository: SalesMenuDataSources)

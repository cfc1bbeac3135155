package app.repo

import app.session2.SalesMenuDataSources

/**
 * Reads the shop's sales summary of the month.
 */
class GetMonthlySaleUC(@JvmField val repository: SalesMenuDataSources)

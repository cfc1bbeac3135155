package app.repo

import app.session2.SalesMenuDataSources

/**
 * Saves the changes to one of the shop's products.
 */
class UpdateProductUseCase(@JvmField val repository: SalesMenuDataSources)

package app.repo

import app.session2.SalesMenuDataSources

/**
 * Searches places by name for the map (OpenStreetMap search behind the remote data source).
 */
class SearchForLocationUseCase(@JvmField val repository: SalesMenuDataSources)

package app.session2

import datasource.SalesMenuRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.result.Result

/*
 * The map's two OpenStreetMap Nominatim calls (SearchLocationByQuery, ReverseGeocodeByCoordinates)
 * beside the shop's server calls; both answer a Result holding FoundLocationData.
 */

suspend fun SalesMenuRemoteDataSource.searchForLocation(query: String): Result =
    withContext(Dispatchers.IO) { SearchLocationByQuery(query, null).invokeSuspend(Unit) as Result }

suspend fun SalesMenuRemoteDataSource.reverseGeocodeByCoordinates(lat: Double, lng: Double): Result =
    withContext(Dispatchers.IO) { ReverseGeocodeByCoordinates(lat, lng, null).invokeSuspend(Unit) as Result }

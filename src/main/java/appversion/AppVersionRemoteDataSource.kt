package appversion

import ir.lanrodor.businessrobotandroid.data.remote.DecaApi
import ir.lanrodor.businessrobotandroid.data.remote.model.app_version.mapToGetAppVersionResponse
import ir.lanrodor.core.model.remote.app_version.GetAppVersionResponse

/**
 * Asks the server for the newest app version (GET api/v1/app-version).
 */
class AppVersionRemoteDataSource(private val decaApi: DecaApi) {
    suspend fun fetchAppVersion(): GetAppVersionResponse = decaApi.appVersion().mapToGetAppVersionResponse()
}

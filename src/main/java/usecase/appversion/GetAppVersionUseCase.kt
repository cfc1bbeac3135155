package usecase.appversion

import appversion.AppVersionRepository
import ir.lanrodor.core.model.remote.app_version.GetAppVersionResponse

/**
 * Reads the newest app version from the server.
 */
class GetAppVersionUseCase(private val repository: AppVersionRepository) {
    suspend fun execute(): GetAppVersionResponse = repository.remoteDataSource.fetchAppVersion()
}

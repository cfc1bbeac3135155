/*
 * Sends the mapped user info to updatePoshToken on the remote auth repository and, on success,
 * sets isPushTokenFirebaseFlag in shared preferences. Failures from mapping, casting or the call
 * are caught by runCatching and leave the flag unchanged, and no message is emitted.
 */
package app.register2

import app.datasource.DataSourcesHolder
import app.datasource.RemoteAuthRepository
import ir.lanrodor.businessrobotandroid.data.remote.model.register.UserInfoPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.register.mapToUserInfo
import kotlinx.coroutines.CoroutineScope

class UserInfoPushAction(
    private val scope: CoroutineScope,
    private val repository: RegisterViewModel,
    private val userInfoPojo: UserInfoPojo
) {

    suspend operator fun invoke() {

        runCatching {
            val userInfo = userInfoPojo.mapToUserInfo()
            return@runCatching ((repository.registerContainer.useCaseProvider.repository as DataSourcesHolder).remoteDataSource as RemoteAuthRepository).updatePoshToken(
                userInfo
            )
        }
            .onSuccess {
                repository.sharedPreference.value.isPushTokenFirebaseFlag = true
            }
    }
}

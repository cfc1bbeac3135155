/*
 * Sends the mapped user info through updateUserInfo on the remote auth repository, which is
 * reached via the chatMapper's data sources holder. The pojo's uuid is stored in shared
 * preferences only when that call returns without throwing.
 */
package app.register2

import app.datasource.RemoteAuthRepository
import ir.lanrodor.businessrobotandroid.data.remote.model.register.UserInfoPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.register.mapToUserInfo
import kotlinx.coroutines.CoroutineScope

class UserInfoUuidAction(
    private val scope: CoroutineScope,
    private val repository: RegisterViewModel,
    private val userInfoPojo: UserInfoPojo
) {

    suspend operator fun invoke() {

        runCatching {
            val userInfo = userInfoPojo.mapToUserInfo()
            val remoteRepository = repository.registerContainer.chatMapper.dataSourcesHolder.remoteDataSource as RemoteAuthRepository
            return@runCatching remoteRepository.updateUserInfo(userInfo)
        }
            .onSuccess {
                // The stored uuid comes from the input pojo, not from the response.
                repository.sharedPreference.value.uuId = userInfoPojo.uuid

            }
    }

}

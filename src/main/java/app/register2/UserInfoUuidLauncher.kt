/*
 * Runs UserInfoUuidAction on the view model's IO dispatcher and suspends the caller until it
 * completes.
 */
package app.register2

import kotlinx.coroutines.launch
import ir.lanrodor.businessrobotandroid.data.remote.model.register.UserInfoPojo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class UserInfoUuidLauncher(
    private val repository: RegisterViewModel,
    private val userInfoPojo: UserInfoPojo
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(repository.ioDispatcher()) {
            UserInfoUuidAction(scope, repository, userInfoPojo).invoke()
        }
    }

}

/**
 * Starts the update as a new coroutine in the view model's scope and returns its Job right away;
 * the launched coroutine's own scope is passed on as the action's scope.
 */
fun launchUserInfoUuid(repository: RegisterViewModel, userInfoPojo: UserInfoPojo) =
    repository.launch { UserInfoUuidLauncher(repository, userInfoPojo).invoke(this) }

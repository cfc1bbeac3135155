/*
 * Emits LoadingState in the caller's context, then switches to the view model's IO dispatcher and
 * runs RegisterWithGmailAction there.
 */
package app.register2

import ir.lanrodor.businessrobotandroid.data.remote.model.register.RegisterWithGmailAppRequestPojo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState

class RegisterWithGmailLauncher(
    private val repository: RegisterViewModel,
    private val requestPojo: RegisterWithGmailAppRequestPojo
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.messageChannel.emit(LoadingState.INSTANCE)
        // withContext returns only after the action has finished, including its final emit.
        withContext(repository.ioDispatcher()) {
            RegisterWithGmailAction(scope, repository, requestPojo).invoke()
        }
    }
}

/*
 * Emits LoadingState on the caller's context, then runs AuthenticateAndSaveLambda on the view
 * model's IO dispatcher.
 */
package app.register2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.LoadingState
import app.register2.AuthenticateAndSaveLambda
import ir.lanrodor.businessrobotandroid.data.remote.model.register.authenticate.AuthenticateRequestPojo

class AuthenticateDispatchLambda(
    val repository: RegisterViewModel,
    val request: AuthenticateRequestPojo
) {
    suspend operator fun invoke(scope: CoroutineScope){
        repository.resultChannel.emit(LoadingState.INSTANCE)

        // withContext suspends until AuthenticateAndSaveLambda completes, so invoke returns only
        // after that work ends.
        withContext(repository.ioDispatcher()) {
            AuthenticateAndSaveLambda(scope, repository, request)()
        }
    }
}

/*
 * Registers the app through the remote auth repository and reports progress on
 * registerStateChannel: first LoadingState, then LoadedState with the response or FailedState with
 * the throwable. The same Result is returned to the caller.
 */
package app.register2

import kotlinx.coroutines.CoroutineScope
import app.datasource.DataSourcesHolder
import app.datasource.RemoteAuthRepository
import ir.lanrodor.businessrobotandroid.data.remote.model.register.RegisterAppRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.register.mapToRegisterAppRequest
import ir.lanrodor.core.model.remote.genral.MessageResponse
import result.FailedState
import result.LoadedState
import result.LoadingState

class RegisterAppCallLambda(
    val scope: CoroutineScope,
    val repository: RegisterViewModel,
    val request: RegisterAppRequestPojo
) {
    suspend operator fun invoke(): Result<MessageResponse> {
        // The loading emit is inside runCatching, so a failure there is reported as FailedState
        // too.
        val res = kotlin.runCatching {
            repository.registerStateChannel.emit(LoadingState.INSTANCE)

            val source = repository.registerContainer.source

            val registerRequest = request.mapToRegisterAppRequest()
            // The source is unwrapped by two casts, and a type mismatch throws inside runCatching
            // rather than escaping invoke.
            val remoteSource = ((source.source as DataSourcesHolder).remoteDataSource as RemoteAuthRepository)
            remoteSource.register(registerRequest)
        }

        res.onSuccess {
            repository.registerStateChannel.emit(LoadedState(it))
        }

        res.exceptionOrNull()?.let {
            repository.registerStateChannel.emit(FailedState(null, it))
        }


        return res


    }
}

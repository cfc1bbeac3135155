/*
 * Runs the same register flow as RegisterAppCallLambda. It differs in two ways: it reaches the
 * remote repository through registerContainer.sourceHolder.dataSources, and it passes the request
 * to mapToRegisterAppRequest as an argument.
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

class RegisterAppDispatchLambda(
     val scope: CoroutineScope,
     val repository: RegisterViewModel,
     val request: RegisterAppRequestPojo
) {
    suspend operator fun invoke(): Result<MessageResponse> {
        // Only one of the onSuccess block and the exceptionOrNull block below runs, since the
        // Result is either a success or a failure.
        val res = kotlin.runCatching {
            repository.registerStateChannel.emit(LoadingState.INSTANCE)

            val source = repository.registerContainer.sourceHolder

            val registerRequest = mapToRegisterAppRequest(request)
            val remoteSource = ((source.dataSources as DataSourcesHolder).remoteDataSource as RemoteAuthRepository)
            remoteSource.register(registerRequest)
        }

        res.onSuccess {
            repository.registerStateChannel.emit(LoadedState(it))
        }

        res.exceptionOrNull()?.let {
            repository.registerStateChannel.emit(FailedState(null, throwable = it))
        }


        // The caller gets the Result as well as the channel emission, so it can branch on success
        // without collecting registerStateChannel.
        return res


    }
}

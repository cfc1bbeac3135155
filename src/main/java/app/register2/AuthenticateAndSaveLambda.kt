/*
 * Authenticates through the remote auth repository and, on success, stores the token and the
 * request's username in shared preferences before emitting LoadedState on resultChannel; any
 * throwable is emitted as FailedState instead.
 */
package app.register2

import kotlinx.coroutines.CoroutineScope
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference
import ir.lanrodor.businessrobotandroid.data.remote.model.register.authenticate.AuthenticateRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.register.authenticate.mapToAuthenticateRequest
import app.datasource.RemoteAuthRepository
import result.FailedState
import result.LoadedState

class AuthenticateAndSaveLambda(
    val scope: CoroutineScope,
    val repository: RegisterViewModel,
    val request: AuthenticateRequestPojo
) {
    suspend operator fun invoke() {


        val chatMapper = repository.registerContainer.chatMapper

        // Mapping, the cast and the call share one runCatching, so even a ClassCastException from
        // an unexpected data source ends as FailedState.
        val res = kotlin.runCatching {
            val authenticateRequest = request.mapToAuthenticateRequest()
            val remoteSource = (chatMapper.dataSourcesHolder.remoteDataSource as RemoteAuthRepository)
            remoteSource.authenticate(authenticateRequest)
        }

        res.onSuccess {
            // Both values are written before LoadedState is emitted, so its collectors find them
            // already set.
            repository.sharedPreference.value.accessToken = (
                it.data.token
            )

            repository.sharedPreference.value.phoneNumber = (
                request.username
            )

            repository.resultChannel.emit(LoadedState(it))
        }

        res.exceptionOrNull()?.let {
            repository.resultChannel.emit(FailedState(null, it))
        }


    }
}

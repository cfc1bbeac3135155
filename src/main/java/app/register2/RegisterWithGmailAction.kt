/*
 * Registers a user through the remote auth data source with a Gmail request and reports progress
 * on the view model's message channel. It emits LoadingState, maps the pojo and calls
 * registerWithGmail inside runCatching. On success it stores the returned token and email in
 * shared preferences and emits LoadedState; on any throwable it emits FailedState.
 */
package app.register2

import android.util.Log
import app.datasource.RemoteAuthRepository
import ir.lanrodor.businessrobotandroid.data.remote.model.register.RegisterWithGmailAppRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.register.mapToRegisterWithGmailAppRequest
import kotlinx.coroutines.CoroutineScope
import result.FailedState
import result.LoadedState
import result.LoadingState

class RegisterWithGmailAction(
    private val scope: CoroutineScope,
    private val repository: RegisterViewModel,
    private val requestPojo: RegisterWithGmailAppRequestPojo
) {
    suspend operator fun invoke() {
        runCatching {
            repository.messageChannel.emit(LoadingState.INSTANCE)
            val registerWithGmailRequest = requestPojo.mapToRegisterWithGmailAppRequest()
            // The data source is cast to RemoteAuthRepository, so a ClassCastException here
            // reaches onFailure in the same way as a network error.
            return@runCatching (repository.registerContainer.evsaRelMapper.dataSourcesHolder.remoteDataSource as RemoteAuthRepository).registerWithGmail(
                registerWithGmailRequest
            )
        }
            .onSuccess {
                // The token and email are saved before LoadedState is sent, so its observer reads
                // them. An exception thrown in onSuccess is not caught by runCatching.
                repository.sharedPreference.value.accessToken = it.data.token
                repository.sharedPreference.value.phoneNumber = it.data.email
                repository.messageChannel.emit(
                    LoadedState(it)
                )
                Log.i("Sample", "No 1")

                Log.i("Sample", "No 2")
            }
            .onFailure {
                // FailedState gets null as its first argument and the caught throwable as its
                // second.
                repository.messageChannel.emit(FailedState(null, it))
            }
    }
}

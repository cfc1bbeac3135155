/*
 * Checks the request's username with validateEmail. If it is valid, emits LoadingState and runs
 * RegisterAppCallLambda on the IO dispatcher; an invalid value only sends its message to
 * validationChannel.
 */
package app.register2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ir.lanrodor.businessrobotandroid.data.remote.model.register.RegisterAppRequestPojo
import result.LoadingState
import app.register2.RegisterAppCallLambda

class ValidateEmailLambda(
    val scope: CoroutineScope,
    val repository: RegisterViewModel,
    val request: RegisterAppRequestPojo
) {
    suspend operator fun invoke() {
        val validatePhoneNumber = repository.validationRepository.validateEmail(request.username)
        if (!validatePhoneNumber.isValid) {
            repository.validationChannel.emit(validatePhoneNumber.message)
            return
        }

        repository.registerStateChannel.emit(LoadingState.INSTANCE)

        withContext(repository.ioDispatcher()) {
            // The returned Result is not read here; the outcome reaches observers through
            // registerStateChannel.
            RegisterAppCallLambda(scope, repository, request)()
        }

    }
}

/*
 * Follows the same flow as ValidateEmailLambda, except that the username is checked with
 * validatePhoneNumber before registering.
 */
package app.register2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ir.lanrodor.businessrobotandroid.data.remote.model.register.RegisterAppRequestPojo
import result.LoadingState
import app.register2.RegisterAppCallLambda

class ValidatePhoneNumberLambda(
    val scope: CoroutineScope,
    val repository: RegisterViewModel,
    val request: RegisterAppRequestPojo
) {
    suspend operator fun invoke() {

        val validatePhoneNumber = repository.validationRepository.validatePhoneNumber(request.username)
        // When validation fails, nothing goes to registerStateChannel and no request is sent;
        // invoke returns right after the message is emitted.
        if (!validatePhoneNumber.isValid) {
            repository.validationChannel.emit(validatePhoneNumber.message)
            return
        }

        repository.registerStateChannel.emit(LoadingState.INSTANCE)

        withContext(repository.ioDispatcher()) {
            // withContext moves the network work to the IO dispatcher and suspends until it
            // completes.
            RegisterAppCallLambda(scope, repository, request)()
        }

    }
}

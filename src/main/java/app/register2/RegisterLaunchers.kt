package app.register2

import ir.lanrodor.businessrobotandroid.data.remote.model.register.RegisterAppRequestPojo
import kotlinx.coroutines.launch

/** Sends register for the request in the view model's scope, without validating it again. */
fun launchRegister(repository: RegisterViewModel, request: RegisterAppRequestPojo) =
    repository.launch { RegisterAppCallLambda(this, repository, request)() }

/** Validates the email and registers it, in the view model's scope. */
fun launchValidateEmail(repository: RegisterViewModel, request: RegisterAppRequestPojo) =
    repository.launch { ValidateEmailLambda(this, repository, request)() }

package register

import app.register.RegisterStateHandler
import ir.lanrodor.businessrobotandroid.presentation.register.view.RegisterFragment
import ir.lanrodor.core.common.LoadableData

/**
 * The register screen's collector of googleLoginData (the reference the screen names by [name]
 * and [signature]): each login-with-gmail state goes to RegisterStateHandler.
 */
class GoogleLoginCollectionRef(
    private val fragment: RegisterFragment,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(state: Any?) {
        RegisterStateHandler(fragment).invoke(state as LoadableData<*>)
    }
}

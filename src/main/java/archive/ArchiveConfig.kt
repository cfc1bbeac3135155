/*
 * Declares five suspend calls for signing in, registering and updating the user, so
 * implementations are called from coroutines; each returns the server's reply model directly, not
 * a result wrapper.
 */
package archive

import ir.lanrodor.core.model.remote.genral.MessageResponse
import ir.lanrodor.core.model.remote.register.RegisterAppRequest
import ir.lanrodor.core.model.remote.register.RegisterWithGmailAppRequest
import ir.lanrodor.core.model.remote.register.UserInfo
import ir.lanrodor.core.model.remote.register.authenticate.AuthenticateRequest
import ir.lanrodor.core.model.remote.register.authenticate.AuthenticateResponse

/**
 * The register remote data source (app.datasource.RemoteAuthRepository over DecaApi), as the
 * register repository holds it.
 */
interface ArchiveConfig {
    suspend fun authenticate(authenticateRequest: AuthenticateRequest): AuthenticateResponse

    suspend fun register(registerAppRequest: RegisterAppRequest): MessageResponse

    /**
     * Unlike register, this answers with an AuthenticateResponse, the same type authenticate
     * returns.
     */
    suspend fun registerWithGmail(registerWithGmailAppRequest: RegisterWithGmailAppRequest): AuthenticateResponse

    /**
     * Takes the same UserInfo model as updateUserInfo.
     */
    suspend fun updatePoshToken(userInfo: UserInfo): MessageResponse

    suspend fun updateUserInfo(userInfo: UserInfo): MessageResponse
}

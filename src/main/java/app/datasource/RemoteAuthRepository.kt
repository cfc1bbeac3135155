/*
 * Serves authentication and registration calls by mapping each core request model to its transport
 * form, calling the matching DecaApi suspend endpoint, and mapping the reply back into a core
 * model. The only state is the injected decaApi, and each method does one convert-call-convert
 * pass with no retries or caching. Any exception thrown by an api call or a mapper reaches the
 * caller.
 */
package app.datasource

import archive.ArchiveConfig as AuthRepository
import ir.lanrodor.businessrobotandroid.data.remote.DecaApi
import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMessage
import ir.lanrodor.businessrobotandroid.data.remote.model.register.mapToRegisterAppRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.register.mapToRegisterWithGmailAppRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.register.mapToUserInfoDto
import ir.lanrodor.businessrobotandroid.data.remote.model.register.authenticate.mapToAuthenticateRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.register.authenticate.mapToAuthenticateResponse
import ir.lanrodor.core.model.remote.register.RegisterAppRequest
import ir.lanrodor.core.model.remote.register.RegisterWithGmailAppRequest
import ir.lanrodor.core.model.remote.register.UserInfo
import ir.lanrodor.core.model.remote.register.authenticate.AuthenticateRequest

class RemoteAuthRepository(private val decaApi: DecaApi) : AuthRepository {
    override suspend fun authenticate(
        authenticateRequest: AuthenticateRequest
    ) = decaApi.postAuthenticate(authenticateRequest.mapToAuthenticateRequestPojo()).mapToAuthenticateResponse()

    /**
     * A plain registration reply is reduced to a message, not an authentication response.
     */
    override suspend fun register(registerAppRequest: RegisterAppRequest) =
        decaApi.postRegister(registerAppRequest.mapToRegisterAppRequestPojo()).mapToMessage()

    /**
     * Unlike register, the Gmail path maps its reply with mapToAuthenticateResponse, so it returns
     * the same kind of result as authenticate.
     */
    override suspend fun registerWithGmail(registerWithGmailAppRequest: RegisterWithGmailAppRequest) =
        decaApi.postRegisterWithGmail(registerWithGmailAppRequest.mapToRegisterWithGmailAppRequestPojo()).mapToAuthenticateResponse()

    /**
     * Uses the same UserInfo-to-DTO mapping as updateUserInfo but sends it to the setPoshToken
     * endpoint.
     */
    override suspend fun updatePoshToken(userInfo: UserInfo) =
        decaApi.setPoshToken(userInfo.mapToUserInfoDto()).mapToMessage()

    override suspend fun updateUserInfo(userInfo: UserInfo) =
        decaApi.postUserInfo(userInfo.mapToUserInfoDto()).mapToMessage()
}

package app.datasource

import domain.AuthRepository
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

/**
 * Each call maps the domain request to its API model, calls DecaApi and maps the reply back;
 * DecaApi exceptions are not caught here.
 */
class RemoteAuthRepository(private val decaApi: DecaApi) : AuthRepository {
    override suspend fun authenticate(
        authenticateRequest: AuthenticateRequest
    ) = mapToAuthenticateResponse(decaApi.postAuthenticate(mapToAuthenticateRequestPojo(authenticateRequest)))

    override suspend fun register(registerAppRequest: RegisterAppRequest) =
        mapToMessage(decaApi.postRegister(mapToRegisterAppRequestPojo(registerAppRequest)))

    /**
     * Unlike register, Gmail registration yields an authenticate response rather than a message.
     */
    override suspend fun registerWithGmail(registerWithGmailAppRequest: RegisterWithGmailAppRequest) =
        mapToAuthenticateResponse(decaApi.postRegisterWithGmail(mapToRegisterWithGmailAppRequestPojo(registerWithGmailAppRequest)))

    /**
     * Sends the same UserInfo mapping as updateUserInfo, but to a different endpoint.
     */
    override suspend fun updatePoshToken(userInfo: UserInfo) =
        mapToMessage(decaApi.setPoshToken(mapToUserInfoDto(userInfo)))

    override suspend fun updateUserInfo(userInfo: UserInfo) =
        mapToMessage(decaApi.postUserInfo(mapToUserInfoDto(userInfo)))
}

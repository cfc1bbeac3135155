/*
 * Converts between the wire-format authentication request and the core AuthenticateRequest model
 * by copying both fields unchanged in either direction, so a round trip keeps the username and
 * registration code as they were.
 */
@file:JvmName("AuthenticateRequestPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.register.authenticate

import ir.lanrodor.core.model.remote.register.authenticate.AuthenticateRequest

fun AuthenticateRequestPojo.mapToAuthenticateRequest(): AuthenticateRequest {
    return AuthenticateRequest(
        username = username,
        registrationCode = registrationCode
    )
}

fun AuthenticateRequest.mapToAuthenticateRequestPojo(): AuthenticateRequestPojo {
    return AuthenticateRequestPojo(
        username = username,
        registrationCode = registrationCode
    )
}

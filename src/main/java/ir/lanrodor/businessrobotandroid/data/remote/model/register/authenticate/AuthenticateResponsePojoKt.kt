/*
 * Translates authentication responses between the wire format and the core model, copying the
 * three meta fields one to one. Going into the core model, the nullable payload is normalised so
 * the core response always holds a Data object.
 */
@file:JvmName("AuthenticateResponsePojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.register.authenticate

import ir.lanrodor.businessrobotandroid.data.remote.model.general.MetaPojo
import ir.lanrodor.core.model.remote.genral.Meta
import ir.lanrodor.core.model.remote.register.authenticate.AuthenticateResponse
import ir.lanrodor.core.model.remote.register.authenticate.Data

/**
 * A null data object becomes a Data with empty token and email, so a round trip turns null data
 * into an empty DataPojo rather than null.
 */
fun AuthenticateResponsePojo.mapToAuthenticateResponse(): AuthenticateResponse {
    return AuthenticateResponse(
        meta = Meta(
            code = meta.code,
            message = meta.message,
            statusCode = meta.statusCode
        ),
        data = Data(
            token = data?.token ?: "",
            email = data?.email ?: ""
        )
    )
}

/**
 * Always emits a non-null DataPojo, because data is dereferenced directly here with no null
 * handling.
 */
fun AuthenticateResponse.mapToAuthenticateResponsePojo(): AuthenticateResponsePojo {
    return AuthenticateResponsePojo(
        meta = MetaPojo(
            code = meta.code,
            message = meta.message,
            statusCode = meta.statusCode
        ),
        data = DataPojo(
            token = data.token,
            email = data.email
        )
    )
}

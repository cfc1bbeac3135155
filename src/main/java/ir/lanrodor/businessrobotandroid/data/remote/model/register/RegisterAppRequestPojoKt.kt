/*
 * Converts between the remote register request and the core RegisterAppRequest, copying the
 * username unchanged in both directions.
 */
@file:JvmName("RegisterAppRequestPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.register

import ir.lanrodor.core.model.remote.register.RegisterAppRequest

fun RegisterAppRequestPojo.mapToRegisterAppRequest() = RegisterAppRequest(
    username = username,
)

/**
 * Mapping one way and then back gives an equal data class instance, because username is the only
 * field.
 */
fun RegisterAppRequest.mapToRegisterAppRequestPojo() = RegisterAppRequestPojo(
    username = username,
)

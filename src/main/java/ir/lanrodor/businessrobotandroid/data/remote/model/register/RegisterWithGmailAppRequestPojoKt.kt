/*
 * Converts the Gmail registration request between this remote form and the core
 * RegisterWithGmailAppRequest, copying idToken unchanged.
 */
@file:JvmName("RegisterWithGmailAppRequestPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.register

import ir.lanrodor.core.model.remote.register.RegisterWithGmailAppRequest

fun RegisterWithGmailAppRequestPojo.mapToRegisterWithGmailAppRequest() =
    RegisterWithGmailAppRequest(
        idToken = idToken,
    )

/**
 * Reverses the mapping above; because idToken is the only field, a round trip yields an equal
 * instance.
 */
fun RegisterWithGmailAppRequest.mapToRegisterWithGmailAppRequestPojo() =
    RegisterWithGmailAppRequestPojo(
        idToken = idToken,
    )

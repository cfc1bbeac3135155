/*
 * Copies url, headerKey and headerValue field for field between the stored ServerDto and the core
 * Server model, in both directions, without transformation.
 */
@file:JvmName("ServerDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.Server

fun ServerDto.mapToServer(): Server {
    return Server(
        url = url,
        headerKey = headerKey,
        headerValue = headerValue
    )
}

fun Server.mapToServerDto(): ServerDto {
    return ServerDto(
        url = url,
        headerKey = headerKey,
        headerValue = headerValue
    )
}

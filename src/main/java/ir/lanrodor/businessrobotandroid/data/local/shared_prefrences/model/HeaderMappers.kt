/*
 * Copies the nullable header both ways between HeaderDto and core Header, so a null header passes
 * through unchanged.
 */
@file:JvmName("HeaderDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.Header

fun HeaderDto.mapToHeader(): Header {
    return Header(header)
}

fun Header.mapToHeaderDto(): HeaderDto {
    return HeaderDto(header)
}

/*
 * Copies enableHeader both ways between HeaderEnableDto and core HeaderEnable; Java callers see
 * these functions on HeaderEnableDtoKt.
 */
@file:JvmName("HeaderEnableDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.HeaderEnable

fun HeaderEnableDto.mapToHeaderEnable(): HeaderEnable {
    return HeaderEnable(enableHeader)
}

fun HeaderEnable.mapToHeaderEnableDto(): HeaderEnableDto {
    return HeaderEnableDto(enableHeader)
}

@file:JvmName("NordeNoDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.NordeNo

/**
 * Copies hoursEnabled as is; Java callers reach these functions through NordeNoDtoKt.
 */
fun NordeNoDto.mapToNordeNo(): NordeNo {
    return NordeNo(hoursEnabled)
}

fun NordeNo.mapToNordeNoDto(): NordeNoDto {
    return NordeNoDto(hoursEnabled)
}

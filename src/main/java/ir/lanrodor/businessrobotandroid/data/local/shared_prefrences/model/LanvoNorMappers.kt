@file:JvmName("LanvoNorDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.LanvoNor

/**
 * Field-for-field copy; JvmName keeps Java callers on the LanvoNorDtoKt class.
 */
fun LanvoNorDto.mapToLanvoNor():LanvoNor{
    return LanvoNor(enableGroups)
}

fun LanvoNor.mapToLanvoNorDto():LanvoNorDto{
    return LanvoNorDto(enableGroups)
}

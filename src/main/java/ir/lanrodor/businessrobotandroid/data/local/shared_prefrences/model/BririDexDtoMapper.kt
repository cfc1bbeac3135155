/*
 * Converts between BririDexDto and core BririDex by copying enableDays; JvmName sets the JVM class
 * Java callers use.
 */
@file:JvmName("BririDexDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.BririDex

fun BririDexDto.mapToBririDex() : BririDex{
    return BririDex(
        enableDays = this.enableDays
    )

}
fun BririDex.mapToBririDexDto() : BririDexDto{
    return BririDexDto(
        enableDays = this.enableDays
    )

}

/*
 * Maps CountLoadAppDto to and from core CountLoadApp by copying count unchanged; JvmName sets the
 * JVM class for these functions.
 */
@file:JvmName("CountLoadAppDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.CountLoadApp

fun CountLoadAppDto.mapToCountLoadApp() : CountLoadApp{
    return CountLoadApp(
        count = this.count
    )

}
fun CountLoadApp.mapToCountLoadAppDto() : CountLoadAppDto{
    return CountLoadAppDto(
        count = this.count
    )

}

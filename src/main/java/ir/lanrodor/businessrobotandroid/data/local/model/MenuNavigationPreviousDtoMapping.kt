/*
 * Converts between the stored MenuNavigationPreviousDto and the core MenuNavigationPrevious model
 * in both directions, copying previousMenu unchanged; the JvmName annotation sets the Java facade
 * class name.
 */
@file:JvmName("MenuNavigationPreviousDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.model

import ir.lanrodor.core.model.MenuNavigationPrevious

fun MenuNavigationPreviousDto.mapToMenuNavigationPrevious(): MenuNavigationPrevious {
    return MenuNavigationPrevious(
        previousMenu = this.previousMenu
    )
}

fun MenuNavigationPrevious.mapToMenuNavigationPreviousDto(): MenuNavigationPreviousDto {
    return MenuNavigationPreviousDto(
        previousMenu = this.previousMenu
    )
}

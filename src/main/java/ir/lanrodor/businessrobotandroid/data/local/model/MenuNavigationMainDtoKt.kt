/*
 * Converts between MenuNavigationMainDto and MenuNavigationMain, copying the single mainMenu value
 * in both directions, null included.
 */
@file:JvmName("MenuNavigationMainDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.model

import ir.lanrodor.core.model.MenuNavigationMain

fun MenuNavigationMainDto.mapToMenuNavigationMain() =
    MenuNavigationMain(
        mainMenu = this.mainMenu
    )


 fun MenuNavigationMain.mapToMenuNavigationMainDto()= MenuNavigationMainDto(
     this.mainMenu
 )

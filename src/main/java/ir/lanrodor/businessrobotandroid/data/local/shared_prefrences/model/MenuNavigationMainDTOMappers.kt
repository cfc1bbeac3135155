/*
 * Copies mainMenu between the serializable DTO and the core model in both directions; a null value
 * carries across unchanged.
 */
@file:JvmName("MenuNavigationMainDTOKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.MenuNavigationMain

fun MenuNavigationMainDTO.mapToMenuNavigationMain(): MenuNavigationMain {
    return MenuNavigationMain(mainMenu = mainMenu)
}

fun MenuNavigationMain.mapToMenuNavigationMainDTO(): MenuNavigationMainDTO {
    return MenuNavigationMainDTO(mainMenu = mainMenu)
}

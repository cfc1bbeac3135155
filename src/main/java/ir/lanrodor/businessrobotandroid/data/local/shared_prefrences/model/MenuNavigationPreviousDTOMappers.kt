/*
 * Copies previousMenu between the serializable DTO and the core model in both directions; each
 * call builds a new object and keeps null.
 */
@file:JvmName("MenuNavigationPreviousDTOKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.MenuNavigationPrevious

fun MenuNavigationPreviousDTO.mapToMenuNavigationPrevious(): MenuNavigationPrevious {
    return MenuNavigationPrevious(previousMenu = previousMenu)
}

fun MenuNavigationPrevious.mapToMenuNavigationPreviousDTO(): MenuNavigationPreviousDTO {
    return MenuNavigationPreviousDTO(previousMenu = previousMenu)
}

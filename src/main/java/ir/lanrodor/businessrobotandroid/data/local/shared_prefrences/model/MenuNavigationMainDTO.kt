/*
 * Serializable holder of the main menu value, defaulting to null.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import kotlinx.serialization.Serializable

@Serializable
data class MenuNavigationMainDTO(var mainMenu: String? = null)

/*
 * Serializable holder of the previous menu value, defaulting to null.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import kotlinx.serialization.Serializable

@Serializable
data class MenuNavigationPreviousDTO(var previousMenu: String? = null)

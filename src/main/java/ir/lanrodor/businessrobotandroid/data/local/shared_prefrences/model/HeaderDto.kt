/*
 * Serializable wrapper for an optional header text, which is null when absent from decoded input.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import kotlinx.serialization.Serializable

@Serializable
data class HeaderDto(
    val header: String? = null,
)

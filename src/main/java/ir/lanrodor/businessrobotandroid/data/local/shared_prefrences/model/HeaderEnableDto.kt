/*
 * Serializable flag for header use; decoding input without the field yields true.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import kotlinx.serialization.Serializable

@Serializable
data class HeaderEnableDto(
    val enableHeader: Boolean = true,
)

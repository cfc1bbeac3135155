/*
 * Serializable flag enableGroups, which decodes to false when the field is missing.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import kotlinx.serialization.Serializable

@Serializable
data class LanvoNorDto(
    val enableGroups:Boolean = false
)

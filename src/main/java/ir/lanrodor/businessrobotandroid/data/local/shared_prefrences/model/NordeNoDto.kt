/*
 * Serializable setting whose hoursEnabled decodes to false when the field is absent.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import kotlinx.serialization.Serializable

@Serializable
data class NordeNoDto(
    val hoursEnabled : Boolean = false
)

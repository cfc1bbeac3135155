/*
 * Serializable record holding one reply text; a missing reply field decodes to the default.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import kotlinx.serialization.Serializable

@Serializable
data class EvsaRelDto(
    val reply: String = "",
)

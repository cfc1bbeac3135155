/*
 * Serializable auto-reply state whose defaults, a DISABLE type and an empty timestamp, fill in any
 * fields absent during decoding.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.PropertiesValue
import kotlinx.serialization.Serializable

@Serializable
data class ActiveAutoReplyDto(
    val activeType: PropertiesValue = PropertiesValue.DISABLE,
    val changeDateTime: String = ""
)

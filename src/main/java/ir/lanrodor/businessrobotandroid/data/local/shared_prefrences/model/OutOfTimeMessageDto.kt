/*
 * Serializable out-of-time message text; a missing field decodes to an empty string.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import kotlinx.serialization.Serializable

@Serializable
data class OutOfTimeMessageDto(
	val message: String = ""
)

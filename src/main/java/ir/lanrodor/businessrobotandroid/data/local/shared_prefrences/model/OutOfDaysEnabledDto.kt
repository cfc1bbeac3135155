/*
 * Serializable out-of-days flag; a missing field decodes to false by default.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import kotlinx.serialization.Serializable

@Serializable
data class OutOfDaysEnabledDto(
	val enabled: Boolean = false
)

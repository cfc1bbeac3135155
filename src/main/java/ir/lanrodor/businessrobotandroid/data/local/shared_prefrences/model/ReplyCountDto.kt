/*
 * Serializable snapshot of a reply count, defaulting to zero when the field is absent.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import kotlinx.serialization.Serializable

@Serializable
data class ReplyCountDto(
    val replyCount: Long = 0
)

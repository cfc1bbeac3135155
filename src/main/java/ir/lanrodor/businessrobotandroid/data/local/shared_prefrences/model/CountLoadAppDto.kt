/*
 * Serializable app load count; count has no default, so decoding needs it present.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import kotlinx.serialization.Serializable

@Serializable
data class CountLoadAppDto(
    val count: Long
)

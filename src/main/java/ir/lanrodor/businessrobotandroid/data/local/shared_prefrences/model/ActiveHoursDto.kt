package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import kotlinx.serialization.Serializable

/**
 * Stored data without a time decodes to the whole day, as ActiveHours does.
 */
@Serializable
data class ActiveHoursDto(
    val startTime: String = "00:01",
    val endTime: String = "23:59"
)

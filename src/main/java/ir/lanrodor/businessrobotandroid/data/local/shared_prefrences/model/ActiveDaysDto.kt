package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import kotlinx.serialization.Serializable

/**
 * Stored data without a day decodes that day as active, as ActiveDays does.
 */
@Serializable
data class ActiveDaysDto(
    val isMondayActivated: Boolean = true,
    val isTuesdayActivated: Boolean = true,
    val isWednesdayActivated: Boolean = true,
    val isThursdayActivated: Boolean = true,
    val isFridayActivated: Boolean = true,
    val isSaturdayActivated: Boolean = true,
    val isSundayActivated: Boolean = true
)

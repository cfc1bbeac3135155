/*
 * Maps the stored weekday flags to ActiveDays and back field for field, so a round trip keeps
 * every day's value.
 */
@file:JvmName("ActiveDaysDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.ActiveDays

fun ActiveDaysDto.mapToActiveDays(): ActiveDays {
    return ActiveDays(
        monday = isMondayActivated,
        tuesday = isTuesdayActivated,
        wednesday = isWednesdayActivated,
        thursday = isThursdayActivated,
        friday = isFridayActivated,
        saturday = isSaturdayActivated,
        sunday = isSundayActivated
    )
}

fun ActiveDays.mapToActiveDaysDto(): ActiveDaysDto {
    // Named arguments tie each weekday to its own flag, so reordering the DTO's parameters cannot
    // swap days.
    return ActiveDaysDto(
        isMondayActivated = monday,
        isTuesdayActivated = tuesday,
        isWednesdayActivated = wednesday,
        isThursdayActivated = thursday,
        isFridayActivated = friday,
        isSaturdayActivated = saturday,
        isSundayActivated = sunday
    )
}

/*
 * Copies startTime and endTime unchanged between the stored DTO and ActiveHours, in both
 * directions, with no check of the text.
 */
@file:JvmName("ActiveHoursDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.ActiveHours

fun ActiveHoursDto.mapToActiveHours(): ActiveHours {
    return ActiveHours(startTime, endTime)
}

fun ActiveHours.mapToActiveHoursDto(): ActiveHoursDto {
    return ActiveHoursDto(startTime, endTime)
}

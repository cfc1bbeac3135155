/*
 * Converts the out-of-time flag in both directions between the serializable DTO and the core
 * OutOfTimeEnabled model.
 */
@file:JvmName("OutOfTimeEnabledDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.OutOfTimeEnabled

fun OutOfTimeEnabledDto.mapToOutOfTimeEnabled(): OutOfTimeEnabled {
	return OutOfTimeEnabled(enabled)
}

/**
 * Inverse of mapToOutOfTimeEnabled, so a round trip keeps the flag unchanged.
 */
fun OutOfTimeEnabled.mapToOutOfTimeEnabledDto(): OutOfTimeEnabledDto {
	return OutOfTimeEnabledDto(enabled)
}

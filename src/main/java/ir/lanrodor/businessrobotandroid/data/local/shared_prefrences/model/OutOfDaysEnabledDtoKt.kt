/*
 * Converts the out-of-days flag in both directions between the serializable DTO and the core
 * OutOfDaysEnabled model.
 */
@file:JvmName("OutOfDaysEnabledDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.OutOfDaysEnabled

fun OutOfDaysEnabledDto.mapToOutOfDaysEnabled(): OutOfDaysEnabled {
	return OutOfDaysEnabled(enabled)
}

/**
 * Inverse of mapToOutOfDaysEnabled, so a round trip keeps the flag unchanged.
 */
fun OutOfDaysEnabled.mapToOutOfDaysEnabledDto(): OutOfDaysEnabledDto {
	return OutOfDaysEnabledDto(enabled)
}

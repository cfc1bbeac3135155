/*
 * Converts the out-of-days message in both directions between the serializable DTO and the core
 * OutOfDaysMessage model.
 */
@file:JvmName("OutOfDaysMessageDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.OutOfDaysMessage

fun OutOfDaysMessageDto.mapToOutOfDaysMessage(): OutOfDaysMessage {
	return OutOfDaysMessage(message)
}

/**
 * Inverse of mapToOutOfDaysMessage; the text passes through unmodified, including empty strings.
 */
fun OutOfDaysMessage.mapToOutOfDaysMessageDto(): OutOfDaysMessageDto {
	return OutOfDaysMessageDto(message)
}

/*
 * Converts the out-of-time message in both directions between the serializable DTO and the core
 * OutOfTimeMessage model.
 */
@file:JvmName("OutOfTimeMessageDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.OutOfTimeMessage

fun OutOfTimeMessageDto.mapToOutOfTimeMessage(): OutOfTimeMessage {
	return OutOfTimeMessage(message)
}

/**
 * Inverse of mapToOutOfTimeMessage; the text passes through unmodified, including empty strings.
 */
fun OutOfTimeMessage.mapToOutOfTimeMessageDto(): OutOfTimeMessageDto {
	return OutOfTimeMessageDto(message)
}

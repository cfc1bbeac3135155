/*
 * Converts between the envelope and the core MessageResponse in both directions, mapping meta
 * through the MetaPojo converters and passing data through unchanged.
 */
@file:JvmName("MessagePojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.general

import ir.lanrodor.core.model.remote.genral.MessageResponse

fun MessagePojo.mapToMessage(): MessageResponse {
    return MessageResponse(meta.mapToMeta(), data)
}

fun MessageResponse.mapToMessagePojo(): MessagePojo {
    return MessagePojo(meta.mapToMetaPojo(), data)
}

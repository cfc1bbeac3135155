/*
 * Copies both fields between ActiveAutoReply and ActiveAutoReplyDto in each direction; both
 * functions are named mapToActiveAutoReply and are told apart only by their receiver types.
 */
@file:JvmName("ActiveAutoReplyDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.ActiveAutoReply

fun ActiveAutoReply.mapToActiveAutoReply(): ActiveAutoReplyDto {
    return ActiveAutoReplyDto(
        activeType = this.activeType,
        changeDateTime = this.changeDateTime
    )
}

fun ActiveAutoReplyDto.mapToActiveAutoReply(): ActiveAutoReply {
    return ActiveAutoReply(
        activeType = this.activeType,
        changeDateTime = this.changeDateTime,
    )
}

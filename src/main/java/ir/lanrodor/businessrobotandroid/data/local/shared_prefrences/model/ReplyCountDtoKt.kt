/*
 * Copies the reply count unchanged between the stored DTO and the core ReplyCount model, in both
 * directions.
 */
@file:JvmName("ReplyCountDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.ReplyCount

fun ReplyCountDto.mapToReplyCount(): ReplyCount {
    return ReplyCount(replyCount = replyCount)
}

fun ReplyCount.mapToReplyCountDto(): ReplyCountDto {
    return ReplyCountDto(replyCount = replyCount)
}

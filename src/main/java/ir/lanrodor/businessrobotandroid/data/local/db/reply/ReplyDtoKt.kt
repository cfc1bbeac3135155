/*
 * Field-by-field conversions between the Room entity ReplyDto and the core Reply model, as single
 * objects and as lists. Every field is copied in both directions. The only difference is that the
 * list form from Reply to ReplyDto drops the id.
 */
@file:JvmName("ReplyDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.db.reply

import ir.lanrodor.core.model.Reply

/**
 * Keeps each row's database id, so the Reply values can later be mapped back onto the same rows.
 */
fun List<ReplyDto>.mapToReplies() = this.map {
    Reply(
        id = it.id,
        message = it.message,
        reply = it.reply,
        replyType = it.replyType,
        replyTableId = it.replyTableId,
        network = it.network,
        datetime = it.datetime,
        sender = it.sender,
        isFromGroup = it.isFromGroup,
        parentItemId = it.parentItemId,
        isRead = it.isRead
    )
}


/**
 * Passes 0 as id, so insertReply adds each result as a new row instead of replacing an existing
 * one.
 */
fun List<Reply>.mapToRepliesDto() = this.map { it ->
    ReplyDto(
        0,
        message = it.message,
        reply = it.reply,
        replyType = it.replyType,
        replyTableId = it.replyTableId,
        network = it.network,
        datetime = it.datetime,
        sender = it.sender,
        isFromGroup = it.isFromGroup,
        parentItemId = it.parentItemId,
        isRead = it.isRead
    )
}

fun ReplyDto.mapToReply() =
    Reply(
        id = this.id,
        message = this.message,
        reply = this.reply,
        replyType = this.replyType,
        replyTableId = this.replyTableId,
        network = this.network,
        datetime = this.datetime,
        sender = this.sender,
        isFromGroup = this.isFromGroup,
        parentItemId = this.parentItemId,
        isRead = this.isRead
    )

/**
 * Keeps the id, so passing the result to insertReply overwrites the row with that id. With id 0, a
 * new row is added instead.
 */
fun Reply.mapToReplyDto() =
    ReplyDto(
        id = this.id,
        message = this.message,
        reply = this.reply,
        replyType = this.replyType,
        replyTableId = this.replyTableId,
        network = this.network,
        datetime = this.datetime,
        sender = this.sender,
        isFromGroup = this.isFromGroup,
        parentItemId = this.parentItemId,
        isRead = this.isRead
    )

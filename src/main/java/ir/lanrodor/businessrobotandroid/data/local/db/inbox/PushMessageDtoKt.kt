/*
 * Copies push messages between the storage DTO and the core PushMessage model, field by field in
 * the same positional order. The list versions map each element in turn, so the result keeps the
 * input's order and size, and an empty list yields an empty list.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.inbox

import ir.lanrodor.core.model.PushMessage

fun PushMessageDto.mapToPushMessage(): PushMessage{
  return  PushMessage(id, title, text, datetime, pushType, isRead, isDownloaded, url, path )
}

fun PushMessage.mapToPushMessageDto(): PushMessageDto{
    return  PushMessageDto(id, title, text, datetime, pushType, isRead, isDownloaded, url, path )
}

fun List<PushMessageDto>.mapToPushMessages(): List<PushMessage>{
  return  map { PushMessage(it.id, it.title, it.text, it.datetime, it.pushType, it.isRead, it.isDownloaded, it.url, it.path ) }
}

fun List<PushMessage>.mapToPushMessagesDto(): List<PushMessageDto>{
  return     map { PushMessageDto(it.id, it.title, it.text, it.datetime, it.pushType, it.isRead, it.isDownloaded, it.url, it.path ) }

}

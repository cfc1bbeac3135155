/*
 * Converts a push token between the core model and its serializable DTO, copying the single value
 * in both directions.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.inbox

import ir.lanrodor.core.model.PushToken

fun PushTokenDto.mapToPushToken(): PushToken{
  return  PushToken(pushToken)
}

fun PushToken.mapToPushTokenDto(): PushTokenDto{
    return  PushTokenDto(pushToken)
}

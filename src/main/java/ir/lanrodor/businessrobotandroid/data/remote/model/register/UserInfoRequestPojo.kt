/*
 * Converts between the core UserInfo model and the serializable UserInfoPojo by copying each of
 * the ten fields by name in both directions.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.register

import ir.lanrodor.core.model.remote.register.UserInfo

/**
 * Every field is passed explicitly, so the Pojo's default values never apply here.
 */
fun  UserInfo.mapToUserInfoDto() = UserInfoPojo(
    id = id,
    uuid = uuid,
    os = os,
    osVersion = osVersion,
    brand = brand,
    deviceModel = deviceModel,
    versionCode = versionCode,
    pushTokenId = pushTokenId,
    store = store,
    ipAddress = ipAddress
)

fun UserInfoPojo.mapToUserInfo() =  UserInfo(
    id = id ,
    uuid = uuid,
    os=os,
    osVersion = osVersion,
    brand = brand,
    deviceModel = deviceModel,
    versionCode = versionCode,
    pushTokenId = pushTokenId,
    store = store,
    ipAddress = ipAddress
)

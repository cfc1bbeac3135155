/*
 * Serializable device-registration record; id, uuid, pushTokenId and ipAddress have defaults, so
 * decoding accepts input without them, while the other six fields are required.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.register

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoPojo (
    val id : Long = 0,
    val uuid: String? = null,
    val os: String,
    val osVersion : Int,
    val brand: String,
    val deviceModel : String,
    val versionCode : Int,
    val pushTokenId : String = "",
    val store : String,
    val ipAddress : String = ""
)

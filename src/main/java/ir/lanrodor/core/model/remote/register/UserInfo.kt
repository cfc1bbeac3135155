/*
 * Describes a device and app install; only brand and deviceModel lack defaults, so every caller
 * must supply them, while uuid alone may be null.
 */
package ir.lanrodor.core.model.remote.register

data class UserInfo(
    val id: Long = 0,
    val uuid: String? = null,
    val os: String = "",
    val osVersion: Int = 0,
    val brand: String,
    val deviceModel: String,
    val versionCode: Int = 0,
    val pushTokenId: String = "",
    val store: String = "",
    val ipAddress: String = "",
)

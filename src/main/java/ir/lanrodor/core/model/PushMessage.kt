/*
 * Holds one push notification's id, title, text, time, type, read and download flags, url and
 * path.
 */
package ir.lanrodor.core.model

import java.util.Date

data class PushMessage(
        val id: Long = 0,

        var title: String ?= null,

        var text: String ?= null,

        var datetime: Date ?= null,

        var pushType: Int = 0,

        var isRead: Boolean = false,

        var isDownloaded: Boolean = false,

        var url: String ?= null,

        var path: String ?= null
)

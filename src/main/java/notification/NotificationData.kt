package notification

import android.service.notification.StatusBarNotification
import ir.lanrodor.core.model.Reply

/**
 * An incoming notification and the reply built for it; the reply starts empty and is set once
 * the reply job has one.
 */
class NotificationData(
    val statusBarNotification: StatusBarNotification,
    private var reply: Reply = Reply()
) {
    fun getReply(): Reply = reply

    fun setReply(reply: Reply) {
        this.reply = reply
    }
}

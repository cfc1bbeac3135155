package notificationdata

import android.service.notification.StatusBarNotification
import ir.lanrodor.core.model.Reply

/**
 * A posted notification and the reply built for it; the reply starts empty.
 */
class NotificationEvent(
    val notification: StatusBarNotification,
    var reply: Reply,
)
